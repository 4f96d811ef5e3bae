package app.installation;

/**
 * Hands out track ids: nextId() moves to the next id, and trackId and formatId then name it.
 * checkInitialized() throws until the first nextId().
 */
public final class TrackIdSource {
    public final String prefix;
    public final int firstId;
    public final int increment;
    public int trackId = Integer.MIN_VALUE;
    public String formatId;

    public TrackIdSource(int programNumber, int firstId, int increment) {
        this.prefix = programNumber != Integer.MIN_VALUE ? programNumber + "/" : "";
        this.firstId = firstId;
        this.increment = increment;
    }

    public final void nextId() {
        trackId = trackId == Integer.MIN_VALUE ? firstId : trackId + increment;
        formatId = prefix + trackId;
    }

    public final void checkInitialized() {
        if (trackId == Integer.MIN_VALUE) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}
