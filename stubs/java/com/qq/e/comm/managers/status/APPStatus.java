// Stand-in for the Tencent GDT ads SDK (com.qq.e).
package com.qq.e.comm.managers.status;

public class APPStatus {
    private String aPPID;

    public String getAPPID() {
        return aPPID;
    }
}
