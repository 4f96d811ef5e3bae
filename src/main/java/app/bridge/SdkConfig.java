package app.bridge;

import android.content.Context;

/** What the SDK init task needs: the manager, the application context and whether the SDK is on. */
public final class SdkConfig {
    public final AdManager2 manager;
    public final Context context;
    public final boolean enabled;

    public SdkConfig(AdManager2 manager, Context context, boolean enabled) {
        this.manager = manager;
        this.context = context;
        this.enabled = enabled;
    }
}
