/*
 * Immutable value holder pairing a timestamp with session settings, feature flags, two doubles and
 * a count; the constructor copies each argument into a public final field, so an instance never
 * changes after construction.
 */
package config;

import features.FeatureFlags;

import session.SessionSettings;

public final class AdConfig
{
    public final double scale;

    public final double offset;

    public final int count;

    public final SessionSettings type;

    public final FeatureFlags payload;

    public final long timestamp;

    public AdConfig(long timestamp, SessionSettings type, FeatureFlags payload, double scale, double offset, int count)
    {
        this.timestamp = timestamp;
        this.type = type;
        this.payload = payload;
        this.scale = scale;
        this.offset = offset;
        this.count = count;
    }
}
