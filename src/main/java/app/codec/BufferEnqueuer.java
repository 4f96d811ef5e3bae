/*
 * Declares how codec input buffers are queued, either plain or with CryptoData encryption data,
 * plus parameter, flush, start and shutdown calls.
 */
package app.codec;

import android.os.Bundle;

import app.decoder.CryptoData;

public interface BufferEnqueuer {
    void queueInputBuffer(int index, int size, int flags, long presentationTimeUs);

    void queueSecureInputBuffer(int index, CryptoData info, long presentationTimeUs, int flags);

    void setParameters(Bundle params);

    void flush();

    void shutdown();

    void start();
}
