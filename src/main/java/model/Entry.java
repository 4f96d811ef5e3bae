package model;

/** One parsed entry. */
public final class Entry {
}
