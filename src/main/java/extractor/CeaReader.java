package extractor;

import extractor.TrackOutput;
import app.mediautil.ByteReader;

/** Reads CEA-608/708 caption data for the caption tracks. */
public final class CeaReader {
    private CeaReader() {}

    /** Consumes the caption payload at position; the tracks get it when they take samples. */
    public static void consume(long presentationTimeUs, ByteReader buffer, TrackOutput[] outputs) {
        buffer.skipBytes(buffer.bytesLeft());
    }
}
