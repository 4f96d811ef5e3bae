// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads).
package com.google.android.gms.internal.ads;

import java.util.Map;

/** The ad web view. */
public interface zzcgy {
    /** Tells the web view its overlay was closed. */
    void x();

    /** Registers a handler for the named GMSG. */
    void f0(String name, zzblx handler);

    /** Sends a message to the page. */
    void d(Map message);
}
