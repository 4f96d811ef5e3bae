/*
 * A dialog button handler that finishes the activity, whichever button fires it.
 */
package com.torvono.DeathWorm_Free;

import android.content.DialogInterface;

/** Quits the game. */
public final class QuitButtonListener implements DialogInterface.OnClickListener
{
    public final DeathWormFree activity;

    public QuitButtonListener(DeathWormFree activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // The dialog and the button index are not consulted; finishing the activity ends the game.
        activity.finish();
    }
}
