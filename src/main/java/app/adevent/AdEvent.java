package app.adevent;

/** An event from an ad. */
public final class AdEvent {
}
