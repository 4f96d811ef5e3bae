/*
 * Dismissing calls scheduleRefresh(false) on the SessionManager supplied at construction.
 */
package app.bridge;

public final class StopCallback implements Dismissible {
    public final SessionManager owner;

    public StopCallback(SessionManager owner) {
        this.owner = owner;
    }

    @Override
    public final void dismiss() {
        owner.scheduleRefresh(false);
    }
}
