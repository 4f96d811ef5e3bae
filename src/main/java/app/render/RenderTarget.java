package app.render;

import app.worm.TaggedHolder;

/** A render surface; dispatcher holds the handler its events are posted on (first). */
public final class RenderTarget {
    public TaggedHolder dispatcher;
}
