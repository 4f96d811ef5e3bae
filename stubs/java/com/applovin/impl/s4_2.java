// Stand-in for the AppLovin MAX SDK (com.applovin).
package com.applovin.impl;

import java.util.concurrent.Executor;

public class s4_2 {
    public interface b_2 {
    }

    /** Internal step of the SDK that takes the call and changes nothing here. */
    public static void e(s4_2 listener, Executor executor, b_2 identifiable) {
    }
}
