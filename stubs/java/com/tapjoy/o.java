// Stand-in for the Tapjoy SDK (com.tapjoy).
package com.tapjoy;

import android.content.Context;

/** Static entry points over TapjoyConnect; each acts on the current connection, if any. */
public final class o {
    private o() {}

    /** Connects with the app id and secret key. */
    public static void a(Context context, String appId, String secretKey) {
        TapjoyConnect.requestTapjoyConnect(context, appId, secretKey, null, null);
    }

    /** The current connection, or null before one is made. */
    public static TapjoyConnect a() {
        return TapjoyConnect.getTapjoyConnectInstance();
    }

    /** Asks for the points balance; listener gets it. */
    public static void a(final f listener) {
        TapjoyConnect connect = TapjoyConnect.getTapjoyConnectInstance();
        if (connect == null) {
            return;
        }
        connect.getTapPoints(new TapjoyNotifier() {
            @Override
            public void getUpdatePoints(String currencyName, int pointTotal) {
                listener.a(pointTotal);
            }

            @Override
            public void getUpdatePointsFailed(String error) {
            }
        });
    }

    /** Registers listener to be told whenever points are earned. */
    public static void a(final a listener) {
        TapjoyConnect connect = TapjoyConnect.getTapjoyConnectInstance();
        if (connect == null) {
            return;
        }
        connect.setEarnedPointsNotifier(new TapjoyEarnedPointsNotifier() {
            @Override
            public void earnedTapPoints(int amount) {
                listener.a();
            }
        });
    }

    /** Shows the offer wall. */
    public static void b() {
        TapjoyConnect connect = TapjoyConnect.getTapjoyConnectInstance();
        if (connect != null) {
            connect.showOffers();
        }
    }
}
