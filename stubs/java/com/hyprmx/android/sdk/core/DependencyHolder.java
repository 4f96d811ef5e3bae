// Stand-in for the HyprMX SDK (com.hyprmx.android.sdk).
package com.hyprmx.android.sdk.core;

public class DependencyHolder {
    private String distributorId;

    public String getDistributorId() {
        return distributorId;
    }
}
