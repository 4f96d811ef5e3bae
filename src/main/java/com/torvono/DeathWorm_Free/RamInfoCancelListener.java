package com.torvono.DeathWorm_Free;

import android.content.DialogInterface;

/** Cancelling the RAM info dialog (id 2) closes it and the game goes on. */
public final class RamInfoCancelListener implements DialogInterface.OnCancelListener
{
    public final DeathWormFree activity;

    public RamInfoCancelListener(DeathWormFree activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog)
    {
        dialog.dismiss();
    }
}
