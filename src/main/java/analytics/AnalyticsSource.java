package analytics;

/** Where analytics events come from. */
public final class AnalyticsSource {
}
