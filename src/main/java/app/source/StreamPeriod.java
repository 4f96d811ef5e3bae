package app.source;

import app.extract.SeekIndex;

/** A progressive media period; finishPrepare and the listener report what was learned. */
public final class StreamPeriod {
    /** Told when duration or seekability change after preparation. */
    public interface Listener {
        void onInfoChanged(long durationUs, boolean seekable, boolean live);
    }

    public SeekIndex seekIndex;
    public Object metadata;
    public long durationUs = -9223372036854775807L;
    public boolean live;
    public boolean lengthKnown;
    public int dataType = 1;
    public boolean prepared;
    public Listener listener;

    public final void finishPrepare() {
        prepared = true;
    }
}
