package com.torvono.DeathWorm_Free;

import android.content.DialogInterface;

/** OK closes the RAM info dialog (id 2); the dialog is kept and shown again with the text it was created with. */
public final class RamInfoOkListener implements DialogInterface.OnClickListener
{
    public final DeathWormFree activity;

    public RamInfoOkListener(DeathWormFree activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
}
