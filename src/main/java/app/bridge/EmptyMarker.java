package app.bridge;

/** Empty marker interface. */
public interface EmptyMarker {}
