// Stand-in for the AppLovin MAX SDK (com.applovin).
package com.applovin.impl.sdk.c_2;

/** Receives SDK events. */
public interface b_2 {
    void a(a_2 event);
}
