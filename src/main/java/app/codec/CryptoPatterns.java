package app.codec;

import android.media.MediaCodec;

/** Creates the encryption pattern that goes with a codec's crypto info. */
public final class CryptoPatterns {
    private CryptoPatterns() {}

    /** A pattern with no encrypted or clear blocks. */
    public static MediaCodec.CryptoInfo.Pattern create() {
        return new MediaCodec.CryptoInfo.Pattern(0, 0);
    }
}
