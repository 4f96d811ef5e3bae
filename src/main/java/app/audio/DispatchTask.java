/*
 * Runnable that carries one audio event and delivers it to the dispatcher's listener when run.
 */
package app.audio;

// One audio event for the dispatcher's listener; kind 4 is an audio sink error.
public final class DispatchTask implements Runnable {
    public final CodecAudioRenderer.EventDispatcher dispatcher;
    public final Object payload;
    public final int kind;

    public DispatchTask(CodecAudioRenderer.EventDispatcher dispatcher, Object payload, int kind) {
        this.dispatcher = dispatcher;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The listener is read at run time; without one, the event is dropped.
        CodecAudioRenderer.Listener listener = this.dispatcher.listener;
        if (listener == null) {
            return;
        }
        // Only kind 4 is delivered, with its payload cast to Exception; other kinds do nothing.
        switch (this.kind) {
            case 4:
                listener.onAudioSinkError((Exception) this.payload);
                return;
            default:
                return;
        }
    }
}
