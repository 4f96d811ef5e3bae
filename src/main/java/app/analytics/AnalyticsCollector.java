/*
 * Receives media-source callbacks and keeps a running count of them.
 */
package app.analytics;

import app.player.Player;
import app.source.MediaEventData;
import app.source.MediaEventListener;
import app.source.PeriodId;

/** Collects player and media-source events for analytics. */
public final class AnalyticsCollector implements MediaEventListener {
    public final PeriodTracker periodTracker = new PeriodTracker();
    public Player player;
    public int mediaEventCount;

    @Override
    public final void onMediaEvent(int windowIndex, PeriodId periodId, MediaEventData data) {
        // Only the count changes; window index, period and event data are not stored, so each call
        // adds one.
        mediaEventCount++;
    }
}
