// Stand-in for Google Mobile Ads internals (com.google.android.gms.internal.ads).
package com.google.android.gms.internal.ads;

public class a_2 {
}
