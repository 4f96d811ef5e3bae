package sync;

/** Work run inside a database transaction; returns its result. */
public interface GuardedSection {
    Object execute();
}
