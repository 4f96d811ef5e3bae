package com.torvono.DeathWorm_Free;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * The coins dialog (id 3) is not cancelable, so releasing back closes it as OK does; search is swallowed.
 */
public final class CoinsKeyListener implements DialogInterface.OnKeyListener
{
    public final DeathWormFree activity;

    public CoinsKeyListener(DeathWormFree activity)
    {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            if (event.getAction() == KeyEvent.ACTION_UP)
                dialog.dismiss();
            return true;
        }
        return keyCode == KeyEvent.KEYCODE_SEARCH;
    }
}
