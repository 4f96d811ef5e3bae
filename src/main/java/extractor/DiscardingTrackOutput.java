package extractor;

import app.media.TrackFormat;

// A track output that drops what it is given.
public final class DiscardingTrackOutput implements TrackOutput {
    @Override
    public void format(TrackFormat format) {
    }
}
