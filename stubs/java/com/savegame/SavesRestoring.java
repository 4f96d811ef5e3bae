// Stand-in for code injected into the launcher from outside the project (com.savegame).
package com.savegame;

import android.app.Activity;

/** Takes the launcher's call and does nothing visible. */
public final class SavesRestoring {
    private SavesRestoring() {
    }

    public static void DoSmth(Activity activity) {
    }
}
