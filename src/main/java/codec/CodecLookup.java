package codec;

import app.media.TrackFormat;

/** Codec lookup helpers. */
public final class CodecLookup {
    private CodecLookup() {}

    /**
     * The MIME type a decoder of another type can also play: Dolby Vision plays as HEVC, enhanced
     * AC-3 JOC as enhanced AC-3; null otherwise.
     */
    public static String alternativeMimeType(TrackFormat format) {
        if ("audio/eac3-joc".equals(format.sampleMimeType)) {
            return "audio/eac3";
        }
        if ("video/dolby-vision".equals(format.sampleMimeType)) {
            return "video/hevc";
        }
        return null;
    }
}
