package com.torvono.DeathWorm_Free;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Back and search never close the unlicensed dialog: releasing back quits the game, search is
 * swallowed. Other keys are left to the dialog.
 */
public final class UnlicensedKeyListener implements DialogInterface.OnKeyListener
{
    public final DeathWormFree activity;

    public UnlicensedKeyListener(DeathWormFree activity)
    {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            if (event.getAction() == KeyEvent.ACTION_UP)
                activity.finish();
            return true;
        }
        return keyCode == KeyEvent.KEYCODE_SEARCH;
    }
}
