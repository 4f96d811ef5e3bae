package app.render;

import app.worm.TaggedHolder;

/** Delivers a render event to the listener held in the dispatcher's second slot. */
public final class EventPoster implements Runnable {
    public final TaggedHolder dispatcher;
    public final RenderEvent event;
    public final int kind;

    public EventPoster(TaggedHolder dispatcher, RenderEvent event, int kind) {
        this.dispatcher = dispatcher;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void run() {
        Object listener = dispatcher.second;
        if (listener instanceof RenderListener) {
            ((RenderListener) listener).onRenderEvent(event);
        }
    }

    /** Receives render events. */
    public interface RenderListener {
        void onRenderEvent(RenderEvent event);
    }
}
