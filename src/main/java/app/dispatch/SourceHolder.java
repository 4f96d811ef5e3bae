package app.dispatch;

import media.MediaTimeline;

/** One playlist entry and the latest timeline of its source. */
public final class SourceHolder {
    public MediaTimeline timeline;
}
