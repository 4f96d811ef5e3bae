// Stand-in for the InMobi SDK (com.inmobi).
package com.inmobi.ads;

public class AdContainer {
    private Object dataModel;

    public Object getDataModel() {
        return dataModel;
    }
}
