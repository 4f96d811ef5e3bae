package com.torvono.DeathWorm_Free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.torvono.TorvoNoEngineActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

/**
 * In-app purchases whose handling rests on the game's answers about its products (consumable,
 * subscription), which the native stand-in never gives: {@link GameAnswers} answers for the game
 * here. Reuses {@link BillingTest}'s store and helpers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { BillingTest.PaidStore.class, BillingGameAnswersTest.GameAnswers.class })
public class BillingGameAnswersTest {

    @Before
    public void setUp() {
        BillingClient.reset();
        BillingClient.clearProducts();
        BillingClient.setProduct("worm_skin", BillingClient.ProductType.INAPP, "$1.99", 1990000L, "USD");
        BillingClient.setProduct("coins_100", BillingClient.ProductType.INAPP, "0,99 €", 990000L, "EUR");
        BillingClient.setProduct("worm_pass", BillingClient.ProductType.SUBS, "$4.99", 4990000L, "USD");
        BillingTest.PaidStore.OWNED.clear();
        BillingTest.PaidStore.ACKNOWLEDGED.clear();
        GameAnswers.CONSUMABLE.clear();
        GameAnswers.CONSUMABLE.add("coins_100");
        GameAnswers.SUBSCRIPTION.clear();
        GameAnswers.SUBSCRIPTION.add("worm_pass");
    }

    /**
     * The first purchase query reports unowned subscriptions with 7 and unowned non-consumables
     * with 8, consumables not at all; a subscription's price comes from its offer, and buying it
     * launches the flow with the offer's token.
     */
    @Test
    public void unownedSubscriptionPricedReportedAndBought() {
        DeathWorm game = BillingTest.start();
        TorvoNoEngineActivity.SetInAppSkus(new String[] { "worm_skin", "coins_100", "worm_pass" });
        ProgramHost.frame(game);
        assertEquals(Arrays.asList("ndkUpdateLocalizedPrice(worm_skin, $1.99)",
                "ndkUpdateLocalizedPrice(coins_100, 0,99 €)", "ndkUpdateLocalizedPrice(worm_pass, $4.99)",
                "ndkOnBillingFinished(8, worm_skin)", "ndkOnBillingFinished(7, worm_pass)",
                "ndkOnBillingFinished(4, )", "ndkOnBillingFinished(106, )"), BillingTest.billingCalls());

        ShadowLog.clear();
        TorvoNoEngineActivity.TryToPurchase("worm_pass");
        ProgramHost.frame(game);
        assertEquals(Collections.singletonList("worm_pass"), BillingClient.getLaunchedProducts());
        assertEquals(Collections.singletonList("ndkOnBillingFinished(1, worm_pass)"), BillingTest.billingCalls());
    }

    @Test
    public void paidConsumableIsConsumedNotAcknowledged() throws Exception {
        DeathWorm game = BillingTest.readyGame();
        Purchase coins = BillingTest.PaidStore.own(BillingClient.ProductType.INAPP,
                BillingTest.purchase("coins_100", "tok-coins", 0, false));
        game.billingHelper.onPurchasesUpdated(BillingResult.newBuilder()
                .setResponseCode(BillingClient.BillingResponseCode.OK).build(), Collections.singletonList(coins));
        ProgramHost.frame(game);

        assertEquals(Collections.singletonList("ndkOnBillingFinished(0, coins_100)"), BillingTest.billingCalls());
        assertTrue(BillingTest.PaidStore.OWNED.get(BillingClient.ProductType.INAPP).isEmpty());
        assertTrue(BillingTest.PaidStore.ACKNOWLEDGED.isEmpty());
    }

    /**
     * The game's part for this test: which products are consumables and subscriptions. Shadowing
     * the activity class cuts all of its natives off from the native stand-in, so the two the tests
     * read are logged here as the stand-in logs them.
     */
    @Implements(TorvoNoEngineActivity.class)
    public static class GameAnswers extends ShadowActivity {
        static final Set<String> CONSUMABLE = Collections.synchronizedSet(new HashSet<>());
        static final Set<String> SUBSCRIPTION = Collections.synchronizedSet(new HashSet<>());

        @Implementation
        protected static int ndkIsProductSKUConsumable(String sku) {
            return CONSUMABLE.contains(sku) ? 1 : 0;
        }

        @Implementation
        protected static int ndkIsProductSKUSubscription(String sku) {
            return SUBSCRIPTION.contains(sku) ? 1 : 0;
        }

        @Implementation
        protected static void ndkOnBillingFinished(int responseCode, String sku) {
            Log.i(ProgramHost.NATIVE_TAG, "ndkOnBillingFinished(" + responseCode + ", " + sku + ")");
        }

        @Implementation
        protected static void ndkUpdateLocalizedPrice(String sku, String price) {
            Log.i(ProgramHost.NATIVE_TAG, "ndkUpdateLocalizedPrice(" + sku + ", " + price + ")");
        }
    }
}
