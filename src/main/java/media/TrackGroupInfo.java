package media;

import app.media.TrackFormat;

/** A group of tracks that carry the same content in different formats. */
public final class TrackGroupInfo {
    public final int length;
    public final TrackFormat[] formats;

    public TrackGroupInfo(TrackFormat... formats) {
        this.formats = formats;
        this.length = formats.length;
    }
}
