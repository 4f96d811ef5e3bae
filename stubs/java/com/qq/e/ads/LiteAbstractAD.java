// Stand-in for the Tencent GDT ads SDK (com.qq.e).
package com.qq.e.ads;

import java.util.Map;

public abstract class LiteAbstractAD {
    private Map<String, Object> extraInfo;

    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }
}
