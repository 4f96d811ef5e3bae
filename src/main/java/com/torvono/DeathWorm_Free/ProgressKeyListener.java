package com.torvono.DeathWorm_Free;

import android.content.DialogInterface;
import android.view.KeyEvent;

/** Back and search are swallowed, so the licence check progress dialog stays until the answer. */
public final class ProgressKeyListener implements DialogInterface.OnKeyListener
{
    public final DeathWormFree activity;

    public ProgressKeyListener(DeathWormFree activity)
    {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
    {
        return keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_SEARCH;
    }
}
