package com.torvono.DeathWorm_Free;

/**
 * Runs on the engine thread with a points balance from Tapjoy. A positive balance shows the coins
 * dialog (id 3) on the UI thread; a zero balance shows nothing.
 */
public final class CoinsUpdateTask implements Runnable
{
    public final DeathWormFree activity;
    public final int points;

    public CoinsUpdateTask(DeathWormFree activity, int points)
    {
        this.activity = activity;
        this.points = points;
    }

    @Override
    public final void run()
    {
        if (points <= 0)
            return;
        activity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                if (!activity.isFinishing())
                    activity.showDialog(3);
            }
        });
    }
}
