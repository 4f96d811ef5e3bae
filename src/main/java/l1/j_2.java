package l1;

import android.view.Surface;

import app.bridge.BackoffConfig;

// A video renderer's output surface, its event dispatcher and its dropped-buffer counters.
public class j_2 {
    public Surface R0;
    public BackoffConfig G0;
    public boolean U0;
    public int droppedInputBuffers;
    public int droppedDecoderBuffers;

    public void D0(int droppedInput, int droppedDecoder) {
        this.droppedInputBuffers += droppedInput;
        this.droppedDecoderBuffers += droppedDecoder;
    }
}
