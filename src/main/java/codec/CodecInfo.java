package codec;

import app.media.TrackFormat;

/** A decoder: its name, MIME type and the formats it supports. */
public final class CodecInfo {
    public final String name;
    public final String mimeType;

    public CodecInfo(String name, String mimeType) {
        this.name = name;
        this.mimeType = mimeType;
    }

    /** Supported when the format's MIME type is the codec's or its alternative. */
    public final boolean isFormatSupported(TrackFormat format, boolean isFallback) {
        return mimeType.equals(format.sampleMimeType)
                || mimeType.equals(CodecLookup.alternativeMimeType(format));
    }
}
