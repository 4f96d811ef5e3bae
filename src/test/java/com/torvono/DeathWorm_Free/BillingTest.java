/*
 * Runs in-app purchases on a running DeathWorm through TorvoNoEngineActivity's static billing
 * calls. Each test then runs frames or main looper tasks and compares the prices and billing
 * results the game was told, which are read from the log of native calls. BillingClient's products
 * and response codes, and PaidStore's OWNED and ACKNOWLEDGED, are static and survive between
 * tests, so setUp resets them. readyGame clears the log so that later assertions see only what
 * follows. PaidStore and the billing client answer through main looper posts, so answers arrive
 * only when a frame or looper step runs. The helpers are package-private so that other tests in
 * this package can reuse them.
 */
package com.torvono.DeathWorm_Free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.bytebrew.bytebrewlibrary.ByteBrew;
import com.torvono.TorvoNoEngineActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * In-app purchases through the statics the game calls, on a running DeathWorm, reading the game's
 * answers from the native stand-in's log. The billing stand-in answers unpaid; a paid purchase is
 * built here and handed to the listener the program registered, and {@link PaidStore} plays the
 * store that holds it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BillingTest.PaidStore.class)
public class BillingTest {

    /**
     * A plain OK result, handed to the purchase listener and used by PaidStore's answers.
     */
    private static final BillingResult OK = result(BillingClient.BillingResponseCode.OK);

    @Before
    public void setUp() {
        BillingClient.reset();
        BillingClient.clearProducts();
        // Prices are in micros: 1990000 becomes the 1.99 in USD that the ByteBrew purchase event
        // carries.
        BillingClient.setProduct("worm_skin", BillingClient.ProductType.INAPP, "$1.99", 1990000L, "USD");
        BillingClient.setProduct("coins_100", BillingClient.ProductType.INAPP, "0,99 €", 990000L, "EUR");
        PaidStore.OWNED.clear();
        PaidStore.ACKNOWLEDGED.clear();
    }

    @Test
    public void connectSendsSkusOncePricesAndUnownedProducts() {
        DeathWorm game = start();
        TorvoNoEngineActivity.SetInAppSkus(new String[] { "worm_skin", "coins_100" });
        ProgramHost.frame(game);
        // The second call with the same SKUs adds nothing: the expected list holds each price and
        // each unowned-product answer once, followed by one pair of codes 4 and 106 with an empty
        // SKU.
        TorvoNoEngineActivity.SetInAppSkus(new String[] { "worm_skin", "coins_100" });
        ProgramHost.frame(game);

        assertEquals(Arrays.asList("ndkUpdateLocalizedPrice(worm_skin, $1.99)",
                "ndkUpdateLocalizedPrice(coins_100, 0,99 €)",
                "ndkOnBillingFinished(8, worm_skin)", "ndkOnBillingFinished(8, coins_100)",
                "ndkOnBillingFinished(4, )", "ndkOnBillingFinished(106, )"), billingCalls());
    }

    @Test
    public void purchaseRefusedOrUnpaid() {
        // With setup refused, the purchase is answered 2 at once, with no frame needed.
        BillingClient.setSetupResponseCode(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE);
        start();
        TorvoNoEngineActivity.SetInAppSkus(new String[] { "worm_skin" });
        TorvoNoEngineActivity.TryToPurchase("worm_skin");
        assertEquals(Collections.singletonList("ndkOnBillingFinished(2, worm_skin)"), billingCalls());

        ShadowLog.clear();
        // Clears the refused setup code so the second game connects normally.
        BillingClient.reset();
        DeathWorm game = readyGame();
        TorvoNoEngineActivity.TryToPurchase("worm_skin");
        // The flow for worm_skin is now open, so a second purchase is refused at once with 2;
        // worm_skin's own answer, 1, arrives with the frame that follows.
        openFlow();
        TorvoNoEngineActivity.TryToPurchase("coins_100");
        assertEquals(Collections.singletonList("ndkOnBillingFinished(2, coins_100)"), billingCalls());
        ProgramHost.frame(game);
        // An SKU the game never sent is answered 2 and launches no flow, so worm_skin stays the
        // only launched product.
        TorvoNoEngineActivity.TryToPurchase("no_such_sku");
        ProgramHost.frame(game);

        assertEquals(Arrays.asList("ndkOnBillingFinished(2, coins_100)",
                "ndkOnBillingFinished(1, worm_skin)", "ndkOnBillingFinished(2, no_such_sku)"), billingCalls());
        assertEquals(Collections.singletonList("worm_skin"), BillingClient.getLaunchedProducts());
    }

    @Test
    public void paidPurchaseIsValidatedAcknowledgedAndReported() throws Exception {
        DeathWorm game = readyGame();
        // Owning it in PaidStore makes its acknowledge answer OK. It is then handed to the
        // listener directly, as the store would after a player paid.
        Purchase skin = PaidStore.own(BillingClient.ProductType.INAPP, purchase("worm_skin", "tok-skin", 0, false));
        game.billingHelper.onPurchasesUpdated(OK, Collections.singletonList(skin));
        ProgramHost.frame(game);

        ByteBrew.PurchaseEvent event = ByteBrew.getPurchaseEvents().get(0);
        // The receipt is the purchase's JSON, so its purchaseToken is the one the purchase was
        // built with.
        assertEquals(Arrays.asList("worm_skin", "USD", 1.99f, "tok-skin"),
                Arrays.asList(event.itemId, event.currency, event.amount, new JSONObject(event.receipt).getString("purchaseToken")));
        assertTrue(analyticsEvents().containsAll(Arrays.asList("PurchaseVerifyFailure", "PurchaseProcessFailure")));

        // Clears worm_skin's event so that the empty check below is about coins_100 alone.
        ByteBrew.resetAll();
        Purchase coins = PaidStore.own(BillingClient.ProductType.INAPP, purchase("coins_100", "tok-coins", 0, false));
        game.billingHelper.onPurchasesUpdated(OK, Collections.singletonList(coins));
        ProgramHost.frame(game);

        assertTrue(ByteBrew.getPurchaseEvents().isEmpty());
        assertTrue(analyticsEvents().containsAll(Arrays.asList("PurchaseVerifyNotReady", "PurchaseProcessNotReady")));
        assertEquals(Arrays.asList("ndkOnBillingFinished(0, worm_skin)", "ndkOnBillingFinished(0, coins_100)"),
                billingCalls());
        // Each paid purchase is acknowledged once, in the order it was handed over.
        assertEquals(Arrays.asList("tok-skin", "tok-coins"), PaidStore.ACKNOWLEDGED);
    }

    @Test
    public void restoreRefusedWhileBusyThenReportsOwnedAgain() throws Exception {
        DeathWorm game = readyGame();
        TorvoNoEngineActivity.TryToPurchase("coins_100");
        openFlow();
        // Asked while the coins_100 flow is open, the restore is answered 3 and 106 with a null
        // SKU, and the flow's own answer, 1, follows.
        TorvoNoEngineActivity.TryToRestorePurchases();
        ProgramHost.frame(game);
        // Already acknowledged, yet the next restore still reports it with 0 and sends a ByteBrew
        // purchase event; unowned coins_100 is answered 8.
        PaidStore.own(BillingClient.ProductType.INAPP, purchase("worm_skin", "tok-skin", 0, true));
        TorvoNoEngineActivity.TryToRestorePurchases();
        ProgramHost.frame(game);

        assertEquals(Arrays.asList("ndkOnBillingFinished(3, null)", "ndkOnBillingFinished(106, null)",
                "ndkOnBillingFinished(1, coins_100)", "ndkOnBillingFinished(0, worm_skin)",
                "ndkOnBillingFinished(8, coins_100)", "ndkOnBillingFinished(106, )"), billingCalls());
        assertEquals("worm_skin", ByteBrew.getPurchaseEvents().get(0).itemId);
    }

    @Test
    public void consumeAllConsumesEveryOwnedInAppPurchase() throws Exception {
        DeathWorm game = readyGame();
        PaidStore.own(BillingClient.ProductType.INAPP, purchase("worm_skin", "tok-skin", 0, true));
        PaidStore.own(BillingClient.ProductType.INAPP, purchase("coins_100", "tok-coins", 0, false));
        // Both owned purchases are consumed, the acknowledged one too, and each is answered 0.
        TorvoNoEngineActivity.ConsumeAllPurchasesDebug();
        ProgramHost.frame(game);

        assertEquals(Arrays.asList("ndkOnBillingFinished(0, worm_skin)", "ndkOnBillingFinished(0, coins_100)"),
                billingCalls());
        // PaidStore removes consumed purchases, leaving the INAPP list empty but still present.
        assertTrue(PaidStore.OWNED.get(BillingClient.ProductType.INAPP).isEmpty());
    }

    /**
     * How results reach the game: a failed flow, a pending purchase (handed over, or found by the
     * store when buying), a non-consumable the store acknowledges or refuses, and one already
     * acknowledged. With the native stand-in every product is a non-consumable; consumables are
     * consumed only by ConsumeAllPurchasesDebug.
     */
    @Test
    public void resultCodes() throws Exception {
        DeathWorm game = readyGame();
        BillingClient.setFlowResponseCode(BillingClient.BillingResponseCode.ERROR);
        TorvoNoEngineActivity.TryToPurchase("worm_skin");
        ProgramHost.frame(game);
        List<Purchase> handed = Arrays.asList(
                purchase("worm_skin", "tok-wait", 4, false),
                PaidStore.own(BillingClient.ProductType.INAPP, purchase("worm_skin", "tok-skin", 0, false)),
                purchase("coins_100", "tok-unknown", 0, false),
                purchase("coins_100", "tok-old", 0, true));
        // tok-unknown and tok-old are not in PaidStore, so acknowledging or consuming them goes to
        // BillingClient's own code. tok-skin's acknowledge is answered OK through a main looper
        // post.
        game.billingHelper.onPurchasesUpdated(OK, handed);
        ProgramHost.frame(game);
        // The same token, now owned and pending, is what the store finds when coins_100 is bought.
        PaidStore.own(BillingClient.ProductType.INAPP, purchase("coins_100", "tok-wait", 4, false));
        TorvoNoEngineActivity.TryToPurchase("coins_100");
        ProgramHost.frame(game);

        assertEquals(Arrays.asList("ndkOnBillingFinished(2, worm_skin)",
                "ndkOnBillingFinished(6, worm_skin)", "ndkOnBillingFinished(2, worm_skin)",
                "ndkOnBillingFinished(0, coins_100)",
                "ndkOnBillingFinished(0, worm_skin)", "ndkOnBillingFinished(2, coins_100)",
                "ndkOnBillingFinished(5, coins_100)", "ndkOnBillingFinished(2, coins_100)"), billingCalls());
    }

    /** A running game whose billing is connected and has sent its SKUs, with the log cleared. */
    static DeathWorm readyGame() {
        DeathWorm game = start();
        TorvoNoEngineActivity.SetInAppSkus(new String[] { "worm_skin", "coins_100" });
        ProgramHost.frame(game);
        // The native calls are read from the log, so clearing it empties what billingCalls
        // returns.
        ShadowLog.clear();
        return game;
    }

    static DeathWorm start() {
        return ProgramHost.running(Robolectric.buildActivity(DeathWorm.class)).get();
    }

    /** Runs the main looper's tasks one by one until the store shows the purchase flow. */
    private static void openFlow() {
        // Runs single tasks instead of idling, so the loop stops while the flow is open, before
        // the flow's answer task runs. It gives up after 20 tasks and then requires exactly one
        // launched product.
        for (int i = 0; i < 20 && BillingClient.getLaunchedProducts().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertEquals(1, BillingClient.getLaunchedProducts().size());
    }

    /** The billing results and prices the game was told. */
    static List<String> billingCalls() {
        List<String> calls = new ArrayList<>();
        for (String call : ProgramHost.nativeCalls()) {
            // Keeps the order in which the game was told, and drops every other native call.
            if (call.startsWith("ndkOnBillingFinished(") || call.startsWith("ndkUpdateLocalizedPrice(")) {
                calls.add(call);
            }
        }
        return calls;
    }

    /** Names of the analytics events logged. */
    private static List<String> analyticsEvents() {
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            if (item.msg.startsWith("logEvent ")) {
                // The second space-separated word is the event name: a message such as "logEvent
                // PurchaseVerifyFailure …" gives PurchaseVerifyFailure.
                events.add(item.msg.split(" ")[1]);
            }
        }
        return events;
    }

    /** A purchase as Google Play signs it; JSON purchase state 4 is pending. */
    static Purchase purchase(String sku, String token, int state, boolean acknowledged) throws Exception {
        // The order ID and signature are made from the token: tok-skin gives GPA.0000-tok-skin and
        // signature-tok-skin.
        JSONObject json = new JSONObject()
                .put("orderId", "GPA.0000-" + token)
                .put("packageName", "com.torvono.DeathWorm_Free")
                .put("productId", sku)
                .put("purchaseTime", 1700000000000L)
                .put("purchaseState", state)
                .put("purchaseToken", token)
                .put("quantity", 1)
                .put("acknowledged", acknowledged);
        return new Purchase(json.toString(), "signature-" + token);
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    /**
     * The store as it is after a player paid, for this test only: it holds the purchases a test
     * gives it, lists them in purchase queries and answers OK when one of them is consumed or
     * acknowledged. Everything else goes to the stand-in, which answers unpaid.
     */
    @Implements(BillingClient.class)
    public static class PaidStore {
        /**
         * OWNED is keyed by product type, and its lists keep the order purchases were owned in,
         * which is the order queries report them. ACKNOWLEDGED records tokens in call order,
         * without duplicate checks.
         */
        static final Map<String, List<Purchase>> OWNED = new LinkedHashMap<>();
        static final List<String> ACKNOWLEDGED = new ArrayList<>();

        /**
         * The BillingClient this shadow belongs to, needed to reach its own code for calls
         * PaidStore does not handle.
         */
        @RealObject
        private BillingClient real;

        /**
         * Returns the purchase, so it can be owned inline, for example inside the list handed to
         * the listener.
         */
        static Purchase own(String type, Purchase purchase) {
            OWNED.computeIfAbsent(type, t -> new ArrayList<>()).add(purchase);
            return purchase;
        }

        /**
         * Searches every type's list for the token and returns the first match, or null if no
         * owned purchase has it.
         */
        private static Purchase owned(String token) {
            for (List<Purchase> list : OWNED.values()) {
                for (Purchase purchase : list) {
                    if (purchase.getPurchaseToken().equals(token)) {
                        return purchase;
                    }
                }
            }
            return null;
        }

        @Implementation
        protected void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
            // Only a type that was never owned goes to BillingClient's own code. A type whose list
            // was emptied by consuming still answers OK with an empty list.
            String type = reflector(Params.class, params).getProductType();
            if (!OWNED.containsKey(type)) {
                reflector(Store.class, real).queryPurchasesAsync(params, listener);
                return;
            }
            // A copy, so that consuming later, which removes from OWNED, does not change the list
            // already handed to the listener.
            List<Purchase> list = new ArrayList<>(OWNED.get(type));
            new Handler(Looper.getMainLooper()).post(() -> listener.onQueryPurchasesResponse(OK, list));
        }

        @Implementation
        protected void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
            // An unknown token goes to BillingClient's own code; a known one is removed from every
            // type's list before the OK is posted.
            Purchase purchase = owned(params.getPurchaseToken());
            if (purchase == null) {
                reflector(Store.class, real).consumeAsync(params, listener);
                return;
            }
            for (List<Purchase> list : OWNED.values()) {
                list.remove(purchase);
            }
            new Handler(Looper.getMainLooper()).post(() -> listener.onConsumeResponse(OK, params.getPurchaseToken()));
        }

        @Implementation
        protected void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
            if (owned(params.getPurchaseToken()) == null) {
                reflector(Store.class, real).acknowledgePurchase(params, listener);
                return;
            }
            // The token is recorded even if the purchase was already acknowledged, and the
            // purchase's own acknowledged flag is left unchanged.
            ACKNOWLEDGED.add(params.getPurchaseToken());
            new Handler(Looper.getMainLooper()).post(() -> listener.onAcknowledgePurchaseResponse(OK));
        }
    }

    @ForType(BillingClient.class)
    interface Store {
        @Direct
        void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener);

        @Direct
        void consumeAsync(ConsumeParams params, ConsumeResponseListener listener);

        @Direct
        void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener);
    }

    /**
     * Reads the product type from QueryPurchasesParams through the reflector, so
     * queryPurchasesAsync can choose which list to answer with.
     */
    @ForType(QueryPurchasesParams.class)
    interface Params {
        String getProductType();
    }
}
