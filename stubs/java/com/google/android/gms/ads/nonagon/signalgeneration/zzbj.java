// Stand-in for Google Mobile Ads internals (com.google.android.gms.ads.nonagon.signalgeneration): a signal response.
package com.google.android.gms.ads.nonagon.signalgeneration;

public class zzbj {
}
