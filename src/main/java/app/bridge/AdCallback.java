package app.bridge;

/**
 * Marks an object that takes the engine's ad events for a tracked view.
 */
public interface AdCallback {
}
