package app.bridge;

import android.media.MediaCodec;

import codec.CodecAdapter;

// A started codec used through its synchronous calls.
public final class SynchronousCodecAdapter implements CodecAdapter {
    public final MediaCodec codec;

    public SynchronousCodecAdapter(MediaCodec codec) {
        this.codec = codec;
    }
}
