package com.torvono.DeathWorm_Free;

/**
 * Runs on the engine thread after Tapjoy reports earned points and asks Tapjoy for the new
 * balance, which arrives at DeathWormFree.a(int).
 */
public final class PointsRefreshTask implements Runnable
{
    public final DeathWormFree activity;

    public PointsRefreshTask(DeathWormFree activity)
    {
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        DeathWormFree.RequestNumTapjoyPoints();
    }
}
