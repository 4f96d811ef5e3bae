package app.core;

import android.content.Context;

/** The app's service instance: its context and the key its files are named with. */
public final class AppInstance {
    public final Context applicationContext;
    public final String name;
    public boolean deleted;

    public AppInstance(Context context, String name) {
        this.applicationContext = context.getApplicationContext();
        this.name = name;
    }

    public final void checkNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("AppInstance was deleted");
        }
    }

    public final String getPersistenceKey() {
        return name;
    }
}
