package com.torvono.DeathWorm_Free;

import android.content.DialogInterface;

/** OK closes the coins dialog (id 3); the dialog is kept and shown again with the text it was created with. */
public final class CoinsOkListener implements DialogInterface.OnClickListener
{
    public final DeathWormFree activity;

    public CoinsOkListener(DeathWormFree activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
}
