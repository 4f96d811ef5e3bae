// Stand-in for the Vungle SDK (com.vungle.warren).
package com.vungle.warren;

public class AdConfig {
    private int adOrientation;

    public void setAdOrientation(int orientation) {
        this.adOrientation = orientation;
    }
}
