// Stand-in for the Tencent GDT ads SDK (com.qq.e).
package com.qq.e.comm.managers;

public final class GDTAdSdk {
    private static GDTAdSdk manager;

    public static synchronized GDTAdSdk getGDTAdManger() {
        if (manager == null) {
            manager = new GDTAdSdk();
        }
        return manager;
    }
}
