// Stand-in for the InMobi SDK (com.inmobi).
package com.inmobi.media;

import android.content.Context;

public class D1 {
    /** Internal step of the SDK that takes the call and changes nothing here. */
    public static void a(Context context, D1 task) {
    }
}
