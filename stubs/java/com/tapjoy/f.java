// Stand-in for the Tapjoy SDK (com.tapjoy).
package com.tapjoy;

/** Told the points balance. */
public interface f {
    void a(int points);
}
