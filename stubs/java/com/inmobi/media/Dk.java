// Stand-in for the InMobi SDK (com.inmobi).
package com.inmobi.media;

import com.inmobi.ads.InMobiAdRequestStatus;

public class Dk {
    /** Internal step of the SDK that takes the call and changes nothing here. */
    public static void a(Dk listener, gk ad) {
    }

    /** Internal step of the SDK that takes the call and changes nothing here. */
    public static void a(Dk listener, String message) {
    }

    /** Internal step of the SDK that takes the call and changes nothing here. */
    public static void a(Dk listener, InMobiAdRequestStatus status) {
    }
}
