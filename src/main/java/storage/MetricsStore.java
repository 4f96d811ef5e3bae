package storage;

/** Storage of dropped-event counters. */
public interface MetricsStore {
}
