package app.decoder;

import android.media.MediaCodec;

// Encryption data of one sample, with the framework form handed to the codec.
public final class CryptoData {
    public final MediaCodec.CryptoInfo frameworkInfo = new MediaCodec.CryptoInfo();
}
