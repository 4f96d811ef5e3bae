package app.bridge;

import java.util.ArrayList;

/**
 * Runs when the remote config is ready; {@code kind} says whose settings follow it:
 * 0 the time-offset adjuster, 2 the SDK start, 3 the session manager, 4 the config fetches
 * that waited for it; other kinds have nothing to follow.
 */
public final class InitCallback implements Callback {
    public final Object owner;
    public final int kind;

    public InitCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                TimeOffsetAdjuster adjuster = (TimeOffsetAdjuster) this.owner;
                boolean enabled = ManagerBase.getInstance().isEnabled();
                synchronized (adjuster) {
                    adjuster.enabled = enabled;
                }
                return;
            }
            case 2: {
                SessionManager manager = ((SdkInitTask) this.owner).sdk.sessionManager;
                if (manager != null) {
                    SessionManager.startIfReady(manager);
                }
                return;
            }
            case 3:
                SessionManager.startIfReady((SessionManager) this.owner);
                return;
            case 4: {
                AdLoader loader = (AdLoader) this.owner;
                ArrayList<PendingRequest> pending;
                synchronized (loader) {
                    pending = new ArrayList<>(loader.pendingRequests);
                    loader.pendingRequests.clear();
                }
                for (PendingRequest request : pending) {
                    TaskRunner2.execute(request);
                }
                return;
            }
            default:
        }
    }
}
