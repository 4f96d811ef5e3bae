package app.analytics;

import java.util.List;

import app.collect.FrozenList;
import app.dispatch.PlaybackState;
import app.player.Player;
import app.player.TimelinePeriod;
import app.source.PeriodId;

/**
 * Tracks the media periods the player knows: the queue, the playing, reading and current period.
 */
public final class PeriodTracker {
    public Object queue;
    public Object playingId;
    public Object readingId;
    public Object currentId;
    public Object period = new TimelinePeriod();
    public PlaybackState lastState;

    /**
     * The current period: the playing one if it is in the queue, else the first of the queue, else
     * null.
     */
    public static Object resolveCurrent(Player player, FrozenList queue, PeriodId playingId, TimelinePeriod period) {
        List items = queue.items;
        if (playingId != null && items.contains(playingId)) {
            return playingId;
        }
        return items.isEmpty() ? null : items.get(0);
    }

    /** Takes the player's latest state. */
    public final void refresh(PlaybackState state) {
        this.lastState = state;
    }
}
