package app.media;

import java.util.List;

/** Fields of a TrackFormat being built. */
public final class TrackFormatBuilder {
    public String id;
    public String sampleMimeType;
    public int selectionFlags;
    public String language;
    public int accessibilityChannel = -1;
    public List initializationData;
}
