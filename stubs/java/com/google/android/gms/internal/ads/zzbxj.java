// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads).
package com.google.android.gms.internal.ads;

import android.os.Bundle;

/** A request to the ads service; m holds its extras. */
public class zzbxj {
    public Bundle m;
}
