package app.dispatch;

/** A callback request handed to the dispatch thread. */
public final class DispatchRequest {
}
