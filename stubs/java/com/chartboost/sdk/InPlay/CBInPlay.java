// Stand-in for the Chartboost SDK (com.chartboost.sdk).
package com.chartboost.sdk.InPlay;

public class CBInPlay {
    private String location;

    public String getLocation() {
        return location;
    }
}
