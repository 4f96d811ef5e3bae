package app.source;

/** Data of one media-source event. */
public final class MediaEventData {
}
