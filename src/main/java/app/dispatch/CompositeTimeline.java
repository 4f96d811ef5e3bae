package app.dispatch;

import media.MediaTimeline;

/** A timeline made of the timelines of several sources, in playlist order. */
public final class CompositeTimeline extends MediaTimeline {
    public final MediaTimeline[] parts;

    public CompositeTimeline(MediaTimeline[] parts) {
        this.parts = parts;
    }
}
