package storage;

/** Storage of transport events. */
public interface EventStorage {
}
