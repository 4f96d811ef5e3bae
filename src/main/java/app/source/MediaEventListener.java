package app.source;

/** Receives media-source events for a window and period. */
public interface MediaEventListener {
    void onMediaEvent(int windowIndex, PeriodId periodId, MediaEventData data);
}
