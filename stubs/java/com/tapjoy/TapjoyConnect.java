// Stand-in for the Tapjoy SDK (com.tapjoy).
package com.tapjoy;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Hashtable;

/**
 * The connection to the offer service. Connecting succeeds on the main looper unless
 * setConnectFails(true). The points balance lives here: setPoints sets it as the service would
 * hold it (an increase is reported to the earned-points notifier), getTapPoints reports it and
 * spendTapPoints takes from it. The offer wall is not shown here.
 */
public class TapjoyConnect {
    private static TapjoyConnect instance;
    private static boolean connectFails;
    private static String currencyName = "";
    private static int points;

    public final String appId;
    private TapjoyEarnedPointsNotifier earnedPointsNotifier;
    private boolean paused;

    private TapjoyConnect(String appId) {
        this.appId = appId;
    }

    /** Whether later connection requests fail. */
    public static void setConnectFails(boolean fails) {
        connectFails = fails;
    }

    /** Sets the balance the service holds; an increase is reported as earned points. */
    public static void setPoints(String name, final int balance) {
        final int earned = balance - points;
        currencyName = name;
        points = balance;
        final TapjoyConnect connect = instance;
        if (earned > 0 && connect != null && connect.earnedPointsNotifier != null) {
            final TapjoyEarnedPointsNotifier notifier = connect.earnedPointsNotifier;
            post(new Runnable() {
                @Override
                public void run() {
                    notifier.earnedTapPoints(earned);
                }
            });
        }
    }

    public static void requestTapjoyConnect(Context context, String appId, String secretKey, Hashtable<String, Object> flags, final TapjoyConnectNotifier notifier) {
        final boolean fails = connectFails || context == null;
        if (!fails) {
            instance = new TapjoyConnect(appId);
        }
        if (notifier != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (fails) notifier.connectFail();
                    else notifier.connectSuccess();
                }
            });
        }
    }

    /** The connection made by requestTapjoyConnect, or null before one is made. */
    public static TapjoyConnect getTapjoyConnectInstance() {
        return instance;
    }

    public void setEarnedPointsNotifier(TapjoyEarnedPointsNotifier notifier) {
        this.earnedPointsNotifier = notifier;
    }

    public void appPause() {
        paused = true;
    }

    public void appResume() {
        paused = false;
    }

    public void showOffers() {
    }

    public void getTapPoints(final TapjoyNotifier notifier) {
        final String name = currencyName;
        final int total = points;
        post(new Runnable() {
            @Override
            public void run() {
                notifier.getUpdatePoints(name, total);
            }
        });
    }

    /** Takes amount from the balance; more than the balance fails and takes nothing. */
    public void spendTapPoints(final int amount, final TapjoySpendPointsNotifier notifier) {
        final boolean ok = amount > 0 && amount <= points;
        if (ok) {
            points -= amount;
        }
        final String name = currencyName;
        final int total = points;
        post(new Runnable() {
            @Override
            public void run() {
                if (ok) notifier.getSpendPointsResponse(name, total);
                else notifier.getSpendPointsResponseFailed("Balance too low");
            }
        });
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
