/*
 * An immutable track format whose fields are copied from a TrackFormatBuilder at construction.
 * Later changes to the builder's fields do not reach it. The initializationData list is shared by
 * reference, not copied.
 */
package app.media;

import java.util.List;

/** The format of one track, built from a TrackFormatBuilder. */
public final class TrackFormat {
    public final String id;
    public final String sampleMimeType;
    public final int selectionFlags;
    public final String language;
    public final int accessibilityChannel;
    public final List initializationData;

    public TrackFormat(TrackFormatBuilder builder) {
        this.id = builder.id;
        this.sampleMimeType = builder.sampleMimeType;
        this.selectionFlags = builder.selectionFlags;
        this.language = builder.language;
        this.accessibilityChannel = builder.accessibilityChannel;
        this.initializationData = builder.initializationData;
    }
}
