// Stand-in for Google Mobile Ads (com.google.android.gms.ads.nativead).
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public Delegate b;

    public NativeAdView(Context context) {
        super(context);
    }

    public interface Delegate {
        void u3(Object mediaContent) throws android.os.RemoteException;
    }
}
