/*
 * A dialog button handler that sends the player to this package's Play Store page through the
 * engine's URL opener, then finishes the activity.
 */
package com.torvono.DeathWorm_Free;

import android.content.DialogInterface;

import com.torvono.TorvoNoEngineActivity;

/** Opens the game's store page and quits. */
public final class BuyButtonListener implements DialogInterface.OnClickListener
{
    public final DeathWormFree activity;

    public BuyButtonListener(DeathWormFree activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // The button index is ignored, so any button this listener is attached to acts the same.
        TorvoNoEngineActivity.android_open_url("market://details?id=" + activity.getPackageName());
        activity.finish();
    }
}
