package com.torvono.DeathWorm_Free;

import android.content.DialogInterface;

/** Cancelling the unlicensed dialog quits the game, as the Quit button does. */
public final class UnlicensedCancelListener implements DialogInterface.OnCancelListener
{
    public final DeathWormFree activity;

    public UnlicensedCancelListener(DeathWormFree activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog)
    {
        activity.finish();
    }
}
