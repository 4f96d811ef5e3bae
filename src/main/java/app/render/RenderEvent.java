package app.render;

/** A frame-rendering event reported to listeners. */
public final class RenderEvent {
}
