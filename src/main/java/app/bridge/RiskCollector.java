package app.bridge;

/**
 * A probe of the device: its name, and what it found as the JSON details, the signal codes and
 * whether the device looks clean.
 */
public interface RiskCollector {
    String getName();

    AdRequestConfig2 collect();
}
