// Stand-in for Google Mobile Ads internals (com.google.android.gms.internal.ads): an extractor output.
package com.google.android.gms.internal.ads;

public class zzadd {
}
