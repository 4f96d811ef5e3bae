// Stand-in for AndroidX WorkManager (androidx.work).
package androidx.work.impl;

import android.database.Cursor;
import android.os.Looper;

/** The WorkManager database; this stand-in has no tables to query. */
public class WorkDatabase_Impl {
    /** Throws when called on the main thread, as the database refuses main-thread access. */
    public void assertNotMainThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    public Cursor query(Object query) {
        throw new IllegalStateException("The WorkManager database is not part of this build");
    }
}
