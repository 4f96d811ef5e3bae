// Stand-in for Google Mobile Ads (com.google.android.gms.ads).
package com.google.android.gms.ads.internal.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

public class zzs {
    public static final zzf l = new zzf(Looper.getMainLooper());

    private static zzbo scheduler;

    public static void setScheduler(zzbo value) {
        scheduler = value;
    }

    // The offline ping scheduler, or null where none is set.
    public static zzbo b(Context context) {
        return scheduler;
    }

    /** Opens uri in the browser. */
    public static void u(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            android.util.Log.w("Ads", "No activity to open " + uri, e);
        }
    }
}
