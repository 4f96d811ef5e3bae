package analytics;

import media.PlayerError;

/** Collects playback metrics: frame counts and the latest error. */
public final class MetricsListener {
    public PlayerError pendingError;
    public long droppedFrames;
    public long playedFrames;
}
