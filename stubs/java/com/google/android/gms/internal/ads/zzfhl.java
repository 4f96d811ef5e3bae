// Stand-in for Google Mobile Ads internals (com.google.android.gms.internal.ads): a mediation adapter wrapper.
package com.google.android.gms.internal.ads;

import com.google.android.gms.dynamic.ObjectWrapper;

public class zzfhl {
    public Adapter a;
    public boolean immersive;

    public void b(boolean immersive) {
        this.immersive = immersive;
    }

    public interface Adapter {
        void j4(ObjectWrapper context) throws Exception;
    }
}
