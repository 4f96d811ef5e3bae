// Stand-in for the AppLovin MAX SDK (com.applovin).
package com.applovin.impl.sdk.ad;

import com.applovin.impl.h5_2;

public class b_2 {
    /** Internal mapping step of the SDK: hands back the value it is given. */
    public static Object a(e_2 source, h5_2 value) {
        return value;
    }
}
