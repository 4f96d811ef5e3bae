// Stand-in for the AppLovin MAX SDK (com.applovin).
package com.applovin.impl;

import java.util.HashMap;

public class x9_2 {
    public static HashMap q(String key, String value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }
}
