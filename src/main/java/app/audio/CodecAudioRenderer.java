package app.audio;

// An audio renderer and the dispatcher that reports its events.
public final class CodecAudioRenderer {
    public final EventDispatcher eventDispatcher;

    public CodecAudioRenderer(EventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }

    // Posts audio events to the listener on the handler's thread.
    public static final class EventDispatcher {
        public final Object handler;
        public final Listener listener;

        public EventDispatcher(Object handler, Listener listener) {
            this.handler = handler;
            this.listener = listener;
        }
    }

    public interface Listener {
        void onAudioSinkError(Exception error);
    }
}
