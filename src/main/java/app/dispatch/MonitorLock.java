package app.dispatch;

/** A condition variable that callers lock on before reporting. */
public final class MonitorLock {
    public boolean isOpen;
}
