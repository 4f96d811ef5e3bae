package com.torvono.DeathWorm_Free;

import android.content.DialogInterface;

/** Cancelling the coins dialog (id 3) closes it and the game goes on. */
public final class CoinsCancelListener implements DialogInterface.OnCancelListener
{
    public final DeathWormFree activity;

    public CoinsCancelListener(DeathWormFree activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog)
    {
        dialog.dismiss();
    }
}
