package config;

import ads.Provider;

import format.Format;

/**
 * Immutable values set once in the constructor. Nothing is checked, so null type or payload pass
 * through unchanged.
 */
public final class AdConfig
{
    public final double scale;

    public final double offset;

    public final int count;

    public final Format type;

    public final Provider payload;

    public final long timestamp;

    public AdConfig(long timestamp, Format type, Provider payload, double scale, double offset, int count)
    {
        this.timestamp = timestamp;
        this.type = type;
        this.payload = payload;
        this.scale = scale;
        this.offset = offset;
        this.count = count;
    }
}
