package metrics;

/** Why events were dropped. */
public enum DropReason {
    REASON_UNKNOWN,
    MESSAGE_TOO_OLD
}
