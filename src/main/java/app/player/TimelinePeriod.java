package app.player;

/** A period slot reused while walking a timeline. */
public final class TimelinePeriod {
}
