// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class zzefy {
    public final Context a;
    public final Object b;

    public zzefy(Context context, Object executor) {
        this.a = context;
        this.b = executor;
    }

    /** Runs a store operation on the store's executor. */
    public void b(Object operation) {
        if (operation instanceof Runnable) {
            if (this.b instanceof java.util.concurrent.Executor) {
                ((java.util.concurrent.Executor) this.b).execute((Runnable) operation);
            } else {
                ((Runnable) operation).run();
            }
        }
    }
}
