// Stand-in for the Tapjoy SDK (com.tapjoy).
package com.tapjoy;

/** Told when points were earned, so the balance should be asked for again. */
public interface a {
    void a();
}
