// Stand-in for the Tapjoy SDK (com.tapjoy).
package com.tapjoy;

public interface TJPlacementVideoListener {
}
