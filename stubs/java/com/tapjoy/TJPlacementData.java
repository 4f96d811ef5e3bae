// Stand-in for the Tapjoy SDK (com.tapjoy).
package com.tapjoy;

public class TJPlacementData {
    private String url;

    public String getUrl() {
        return url;
    }
}
