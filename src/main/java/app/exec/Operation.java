package app.exec;

/** Work run under a lock or transaction; returns its result. */
public interface Operation {
    Object execute();
}
