// Stand-in for code injected into the launcher from outside the project (com.android.gma).
package com.android.gma;

import android.app.Activity;

/** Takes the launcher's call and does nothing visible. */
public final class gma {
    private gma() {
    }

    public static void Start(Activity activity) {
    }
}
