/*
 * Keeps the player's current PlaybackState and tells listeners when it changes. applyState swaps
 * in a new state, compares it field by field with the previous one, and sends one
 * PlayerEventInvoker for each change through the ListenerSet. Each invoker is tagged with a
 * listener flag and a kind code. PlayerImpl builds these new states and passes them in.
 */
package app.dispatch;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

import app.analytics.AnalyticsHub;
import app.model.SizeInfo;

import media.PeriodInfo;

/**
 * The application-side player: holds the latest playback state and tells listeners when it
 * changes.
 */
public final class PlayerCore {
    public final AnalyticsHub analytics = new AnalyticsHub();
    public final ListenerSet listeners = new ListenerSet();
    public final List holders = new ArrayList();
    public final PeriodInfo period = new PeriodInfo();
    public HandlerWrapper handler;
    public Object component;
    public PlaybackState state = new PlaybackState();
    public SizeInfo currentSize;
    public int pendingAcks;
    public int pendingReason;
    public boolean hasPendingUpdate;
    public boolean awaitingWork;
    public int maskedIndex = -1;
    public long maskedPositionMs;

    public PlayerCore(Handler handler) {
        this.handler = new HandlerWrapper(handler);
    }

    /**
     * Takes newState as the current state and tells listeners what changed: loading (0), the
     * playback state (1, 2), play-when-ready (3), suppression (4) and the error (7, 8).
     */
    public final void applyState(PlaybackState newState, int changeSource, boolean positionChanged,
            int discontinuityReason, long discontinuityPositionUs, int mediaItemTransitionReason) {
        // The old state is kept for the comparisons below, and the field is replaced before any
        // send. A listener that reads state back therefore sees the new one.
        PlaybackState previous = this.state;
        this.state = newState;
        if (previous.isLoading != newState.isLoading) {
            listeners.send(3, new PlayerEventInvoker(newState, 0));
        }
        // A change in either field sends kind 1 once, before the separate kinds 2 and 3. For
        // example, a state change alone sends kind 1 and then kind 2.
        if (previous.playbackState != newState.playbackState
                || previous.playWhenReady != newState.playWhenReady) {
            listeners.send(-1, new PlayerEventInvoker(newState, 1));
        }
        if (previous.playbackState != newState.playbackState) {
            listeners.send(4, new PlayerEventInvoker(newState, 2));
        }
        if (previous.playWhenReady != newState.playWhenReady) {
            listeners.send(5, new PlayerEventInvoker(newState, 3));
        }
        if (previous.suppressionReason != newState.suppressionReason) {
            listeners.send(6, new PlayerEventInvoker(newState, 4));
        }
        // Errors are compared by reference. Kind 7 is sent on any change, including when the error
        // is cleared to null, and kind 8 follows only when there is a new error.
        if (previous.playerError != newState.playerError) {
            listeners.send(10, new PlayerEventInvoker(newState, 7));
            if (newState.playerError != null) {
                listeners.send(10, new PlayerEventInvoker(newState, 8));
            }
        }
    }
}
