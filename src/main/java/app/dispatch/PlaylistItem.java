package app.dispatch;

import media.MediaEntry;

/** One playlist entry: the media it plays. */
public final class PlaylistItem {
    public final MediaEntry source;

    public PlaylistItem(MediaEntry source) {
        this.source = source;
    }
}
