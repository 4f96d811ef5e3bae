package extractor;

import app.media.TrackFormat;

/** Receives the samples of one track; format gives its format. */
public interface TrackOutput {
    void format(TrackFormat format);
}
