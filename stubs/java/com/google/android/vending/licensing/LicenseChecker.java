// Stand-in for the Google Play Licensing library (com.google.android.vending.licensing).
package com.google.android.vending.licensing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Asks the licence server whether this install is licensed. The stand-in server always refuses:
 * every check ends in dontAllow(NOT_LICENSED) on the main looper, whatever policy and key are
 * given.
 */
public class LicenseChecker {
    public LicenseChecker(Context context, Policy policy, String encodedPublicKey) {
    }

    public synchronized void checkAccess(final LicenseCheckerCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.dontAllow(Policy.NOT_LICENSED);
            }
        });
    }
}
