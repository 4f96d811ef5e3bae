package app.dispatch;

import app.analytics.AnalyticsCollector;

/** Hands a new media-period queue to the analytics collector. */
public final class PeriodQueue {
    public final AnalyticsCollector collector;

    public PeriodQueue(AnalyticsCollector collector) {
        this.collector = collector;
    }
}
