/*
 * Runs the game's main activity. A static initializer loads the native library. onCreate reads the
 * network, SIM and locale country codes to tell the native side the loot-box rule and ad mediator,
 * then creates the AppLovin, Firebase analytics, remote config and Play Games plugins and adds
 * them to lifecycleListeners before the base activity is created. Static entry points reach the
 * live activity through the static instance, hand their work to the UI thread, and return early
 * when it is null. A notification payload from the intent waits in pendingParam until billing is
 * ready, and purchases and ad revenue are reported to ByteBrew and Firebase Analytics.
 */
package com.torvono.DeathWorm_Free;

import dialogs.ShowRateDialogTask;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import app.bridge.CallbackAdapter;
import app.engine.EngineActionRunnable;
import app.engine.NotificationRunnable;
import app.inputmap.InputContext;
import app.worm.AlarmScheduler;
import app.worm.ControlsConfig;
import app.worm.TaggedHolder;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.bytebrew.bytebrewlibrary.ByteBrew;
import com.bytebrew.bytebrewlibrary.ByteBrewAdType;
import com.google.android.gms.internal.measurement.zzdq;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.torvono.AppLovin.PluginAppLovin;
import com.torvono.FirebaseGoogleAnalytics.PluginFirebaseGoogleAnalytics;
import com.torvono.FirebaseGoogleAnalytics.PluginFirebaseRemoteConfig;
import com.torvono.TorvoNoEngineActivity;
import com.torvono.PlayGamesV2.PluginPlayGamesV2;
import com.unity3d.ads.metadata.MetaData;

import loader.DeferredResult;

import inputmapping.MappingHandler;

import permissions.PermissionCompat;

public class DeathWorm extends TorvoNoEngineActivity {

    public DeathWorm() {
        adsEnabled = true;
        restoreMessage = "Death Worm";
        reloadMessage = "Reloading Assets";
        billingEnabled = true;
        featureEnabled = true;
        debugLogging = true;
    }

    @Override
    public final void onBillingReady() {
        // The pending parameter is cleared before posting, so it is delivered at most once even if
        // billing becomes ready again. Null or empty values are ignored. The call is held until
        // the GL thread is ready, as billing may connect before the GL view exists.
        if (!TextUtils.isEmpty(pendingParam)) {
            final String param1 = pendingParam;
            pendingParam = null;
            postToGlThread(true, new NotificationRunnable(param1, 17));
        }
    }

    static {
        // Runs once when the class is loaded. If the application object already exists, the
        // library is loaded through DeferredResult; otherwise System.loadLibrary loads it. An
        // Exception from either path is printed and class initialization continues.
        try {
            final DeathWormOFApplication application = DeathWormOFApplication.instance;
            if (application != null) {
                final DeferredResult libraryLoader = new DeferredResult(4);
                DeferredResult.log("Beginning load of %s...", "_death_worm_ndk");
                libraryLoader.load(application);
            } else {
                System.loadLibrary("_death_worm_ndk");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Notification payload taken from the param1 extra by onStart or onNewIntent; it waits here
     * until onBillingReady posts it and clears it.
     */
    public String pendingParam;

    /**
     * Holds the TaggedHolder.class lock that onDestroy also takes, so the holder cannot be
     * released and nulled between the null check and setObserver. A null context from the config
     * leaves the current observer in place.
     */
    public static void setPcInputGameplayMode(final boolean gameplay) {
        synchronized (TaggedHolder.class) {
            final TaggedHolder holder = TaggedHolder.instance;
            if (holder == null) {
                return;
            }
            final InputContext ctx = gameplay ?
                    ((ControlsConfig) holder.second).getGameplay() :
                    ((ControlsConfig) holder.second).getUiNavigation();

            if (ctx != null) {
                ((MappingHandler) TaggedHolder.instance.first).setObserver(ctx);
            }
        }
    }

    /**
     * Assigned first thing in onCreate and nulled after super.onDestroy; the static entry points
     * test it and return when it is null.
     */
    public static DeathWorm instance;

    public static Object GetStaticActivity() {
        return instance;
    }

    /**
     * Locale.toString joins the language and an optional country with an underscore, for example
     * "ru_RU" or "nl". This is the same form onCreate tests with startsWith and endsWith.
     */
    public static String getCurrentDeviceLanguage() {
        return java.util.Locale.getDefault().toString();
    }

    public static void RunGooglePlayServicesCheck() {
        if (instance == null) {
            return;
        }
        instance.runOnUiThread(new EngineActionRunnable(15));
    }

    public static native void nativeOnNotificationTapped(final String data);

    public static native void nativeOnTimeToSetNotifications();

    public static native void nativeOnSystemRateGameDialogDismissed(int byUserAction);

    /**
     * True only with a live activity on API 33 or higher where POST_NOTIFICATIONS is not yet
     * granted. Below API 33 that permission is not requested at runtime, so the result is false.
     */
    public static boolean staticLocalNoti_shouldRequestPermission() {
        if (instance != null && Build.VERSION.SDK_INT >= 33) {
            if (PermissionCompat.checkSelfPermission(instance, "android.permission.POST_NOTIFICATIONS") == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                return false;
            }
            return true;
        }
        return false;
    }

    public static void staticLocalNoti_requestPermission() {
        Log.i("Death Worm", "staticLocalNoti_requestPermission");
        if (instance != null) {
            instance.runOnUiThread(new EngineActionRunnable(16));
        }
    }

    /**
     * The texts arrive as raw bytes with a code page. Encoding 1251 decodes them as Cp1251, and
     * any other value, 0 for example, decodes them as UTF-8.
     */
    public static void SystemRateGameDialog(final byte[] title, final byte[] text, final byte[] ratethisone, final byte[] notnow, final String url, final int encoding) {
        if (instance == null) {
            return;
        }
        final String codepage = encoding == 1251 ? "Cp1251" : "UTF-8";

        final String title2;
        final String text2;
        final String rate2;
        final String dismiss2;
        // If any of the four arrays is null or cannot be decoded, the exception is logged and no
        // dialog is shown, so one bad string cancels the whole dialog.
        try {
            title2 = new String(title, codepage);
            text2 = new String(text, codepage);
            rate2 = new String(ratethisone, codepage);
            dismiss2 = new String(notnow, codepage);
        } catch (final Exception e) {
            Log.i("Death Worm", "SystemRateGameDialog failed 1");
            return;
        }
        instance.runOnUiThread(new ShowRateDialogTask(title2, text2, rate2, dismiss2, url, 8));
    }


    public static void ShowToast(final String str) {
        if (instance != null) {
            instance.runOnUiThread(new NotificationRunnable(str, 16));
        }
    }

    /**
     * Returns the network's ISO country code in lower case, as TelephonyManager reports it. It
     * returns null when the service is missing, the code is empty or a call throws, so callers
     * never see an empty string.
     */
    public static String getNetworkCountry(Context context) {
        try {
            final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm == null) {
                return null;
            }
            final String countryCode = tm.getNetworkCountryIso();
            if (countryCode != null && !countryCode.isEmpty()) {
                return countryCode;
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same contract as getNetworkCountry, but for the SIM provider's country, which can differ
     * from the network's while roaming.
     */
    public static String getSIMCountry(Context context) {
        try {
            final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm == null) {
                return null;
            }
            final String countryCode = tm.getSimCountryIso();
            if (countryCode != null && !countryCode.isEmpty()) {
                return countryCode;
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public PluginFirebaseRemoteConfig remoteConfigPlugin;
    public PluginFirebaseGoogleAnalytics analyticsPlugin;
    public PluginPlayGamesV2 playGamesPlugin;
    /**
     * Set when a cloud save is posted and cleared when it succeeds.
     */
    public volatile boolean savingToCloud;
    /**
     * Overwritten with 1 in onCreate before it is passed to nativeSetWantedAdMediator and tested
     * for the consent branch.
     */
    public int gdprMode = 0;

    private static native void nativeSetWantedAdMediator(int mediatingParam);

    private static native void nativeSetLootBoxesForbidden(int loootboxesForbidden);

    public PluginAppLovin appLovinPlugin;

    /**
     * Converts micro-units by dividing by 1E06, so 1500 micros gives 0.0015. ByteBrew receives
     * every event. The Firebase ad_impression event is sent only for the provider string "Applovin
     * MAX" with non-negative revenue, and ad_source is added only when non-empty.
     */
    @Override
    public final void onAdRevenuePaid(final long revenueMicros, final String currency, final boolean rewarded,
                                      final String adProvider, final String adUnitName, final String adSource) {
        final double revenue = revenueMicros / 1E06;
        ByteBrew.TrackAdEvent(rewarded ? ByteBrewAdType.Reward : ByteBrewAdType.Interstitial, adProvider, adUnitName, revenue);
        if ("Applovin MAX".equals(adProvider) && revenueMicros >= 0L) {
            final Bundle params = new Bundle();
            params.putString("ad_platform", "AppLovin");
            if (!TextUtils.isEmpty(adSource)) {
                params.putString("ad_source", adSource);
            }
            params.putString("ad_format", rewarded ? "REWARDED" : "INTERSTITIAL");
            params.putString("ad_unit_name", adUnitName);
            params.putString("currency", currency);
            params.putDouble("value", revenue);
            // Logs the "ad_impression" event through the Firebase Analytics measurement delegate
            final zzdq measurement = FirebaseAnalytics.getInstance(getApplicationContext()).a;
            measurement.e(new com.google.android.gms.internal.measurement.y_2(measurement, null, "ad_impression", params, false));
        }
    }

    @Override
    public final void onPurchaseComplete(final Purchase purchase) {


        String originalJson = purchase.getOriginalJson();
        String signature = purchase.getSignature();

        final String sku = getSku(purchase);
        ProductDetails product = null;

        // Matches the purchased SKU against productList by product ID to price the revenue event.
        // With no match, or a product with neither offer type, currency stays "UNK" and
        // priceMicros stays 0.
        if (sku != null && !sku.isEmpty() && this.productList != null && this.productList.size() != 0) {
            for (final ProductDetails productDetails : this.productList) {
                if (productDetails != null) {
                    final String storeSku = productDetails.getProductId();
                    if (sku != null && !sku.isEmpty() && sku.equals(storeSku)) {
                        product = productDetails;
                        break;
                    }
                }
            }
        }

        String currency = "UNK";
        long priceMicros = 0L;
        float price;

        // One-time products are priced from their offer, and subscriptions from the first pricing
        // phase of the first offer. For example, 1990000 price micros becomes 1.99f in price.
        if (product != null && product.getOneTimePurchaseOfferDetails() != null) {
            currency = product.getOneTimePurchaseOfferDetails().getPriceCurrencyCode();
            priceMicros = product.getOneTimePurchaseOfferDetails().getPriceAmountMicros();
        } else if (product != null && product.getSubscriptionOfferDetails() != null && product.getSubscriptionOfferDetails().size() > 0 && product.getSubscriptionOfferDetails().get(0).getPricingPhases() != null && product.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList() != null && product.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().size() > 0) {
            final ProductDetails.PricingPhase pricingPhase = product.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0);
            currency = pricingPhase.getPriceCurrencyCode();
            priceMicros = pricingPhase.getPriceAmountMicros();
        }
        // Already acknowledged purchases are reported without revenue
        price = (purchase.isAcknowledged() ? 0 : priceMicros / 1000000.0f);


        // Without an initialized ByteBrew, only unacknowledged purchases are noted, as two
        // parameterless Firebase events, and no validation is attempted.
        if (!ByteBrew.IsByteBrewInitialized()) {
            if (!purchase.isAcknowledged()) {
                final String[] noParams = new String[0];
                PluginFirebaseGoogleAnalytics.sLogEvent("PurchaseVerifyNotReady", noParams, false);
                PluginFirebaseGoogleAnalytics.sLogEvent("PurchaseProcessNotReady", noParams, false);
            }
        } else {

            ByteBrew.ValidateGoogleInAppPurchaseEvent("Google Play Store", currency, price, sku, "InAppProducts", originalJson, signature, new CallbackAdapter((Object) this));
        }

        // The purchase is passed to billingHelper whichever reporting branch ran above.
        if (billingHelper != null) {
            billingHelper.handlePurchase(purchase, false, true);
        }
    }


    /**
     * instance is assigned first so the static entry points see this activity during the rest of
     * setup. Each plugin is created and added to lifecycleListeners, under the list's lock, before
     * super.onCreate.
     */
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        instance = this;
        ndkGameGetRAMInMb();

        if (Build.VERSION.SDK_INT >= 22) {
            ByteBrew.InitializeByteBrew("YOUR_BYTEBREW_GAME_ID",
                    "YOUR_BYTEBREW_SDK_KEY", "Android Native", this);
        }

        final String networkCountry = getNetworkCountry(this);
        boolean employRu = false;
        if (!TextUtils.isEmpty(networkCountry)) {
            if (networkCountry.startsWith("ru")) {
                employRu = true;
            }
        }

        String simCountry = getSIMCountry(this);
        if (!TextUtils.isEmpty(simCountry)) {
            if (simCountry.startsWith("ru")) {
                employRu = true;
            }
        }
        String tmpLang = java.util.Locale.getDefault().toString();
        boolean russianLanguage = !TextUtils.isEmpty(tmpLang) ? tmpLang.startsWith("ru") : false;

        boolean forceGdpr = (employRu == false && TextUtils.isEmpty(networkCountry) && TextUtils.isEmpty(simCountry)) ? true : false;

        gdprMode = 1;
        nativeSetWantedAdMediator(gdprMode);

        // Loot boxes are forbidden for Belgium and the Netherlands
        boolean stopLootboxes = false;
        // Country codes from either source are matched by prefix, and a "be" or "nl" code forbids
        // loot boxes. The locale is consulted only when neither code matches: "fr_BE" and "nl_NL"
        // forbid them, while "en_US" does not.
        boolean bef = networkCountry != null && !networkCountry.isEmpty() && !TextUtils.isEmpty(networkCountry) &&
                (networkCountry.startsWith("be") || networkCountry.startsWith("nl"));

        boolean bef2 = simCountry != null && !simCountry.isEmpty() && !TextUtils.isEmpty(simCountry) &&
                (simCountry.startsWith("be") || simCountry.startsWith("nl"));

        if (bef || bef2) {
            stopLootboxes = true;
        } else {
            if (tmpLang != null && !TextUtils.isEmpty(tmpLang)) {
                if (tmpLang.endsWith("_BE") || tmpLang.endsWith("_NL") || tmpLang.startsWith("nl")) {
                    stopLootboxes = true;
                }
            }
        }
        nativeSetLootBoxesForbidden(stopLootboxes ? 1 : 0);

        // Devices below API 23 (Build.VERSION_CODES.M) get their own pair of ad unit IDs, which
        // the constructor stores in PluginAppLovin's static fields.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            appLovinPlugin = new PluginAppLovin(this, "YOUR_LEGACY_INTERSTITIAL_AD_UNIT_ID", "YOUR_LEGACY_REWARDED_AD_UNIT_ID");
        } else {
            appLovinPlugin = new PluginAppLovin(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", "YOUR_REWARDED_AD_UNIT_ID");
        }
        synchronized (lifecycleListeners) {
            lifecycleListeners.add(appLovinPlugin);
        }

        // The Firebase and Play Games plugins are wired by assigning their static fields directly.
        // Each is then added to lifecycleListeners under the list's lock, like the AppLovin
        // plugin.
        analyticsPlugin = new PluginFirebaseGoogleAnalytics();
        PluginFirebaseGoogleAnalytics.activity = this;
        PluginFirebaseGoogleAnalytics.instance = analyticsPlugin;
        synchronized (lifecycleListeners) {
            lifecycleListeners.add(analyticsPlugin);
        }

        remoteConfigPlugin = new PluginFirebaseRemoteConfig();
        PluginFirebaseRemoteConfig.activity = this;
        PluginFirebaseRemoteConfig.instance = remoteConfigPlugin;
        PluginFirebaseRemoteConfig.defaultsResId = R.xml.remote_config_defaults;
        synchronized (lifecycleListeners) {
            lifecycleListeners.add(remoteConfigPlugin);
        }

        // The Play Games plugin starts with loggedIn false, no sign-in helper and zenvaDexEnabled
        // false; its static game and instance fields point at this activity and the new plugin.
        playGamesPlugin = new PluginPlayGamesV2();
        playGamesPlugin.signInHelper = null;
        playGamesPlugin.zenvaDexEnabled = false;
        playGamesPlugin.zenvaDexManager = null;
        playGamesPlugin.coverBitmap = null;
        Log.i("PlayGamesV2", "PluginPlayGamesV2()");
        PluginPlayGamesV2.game = this;
        PluginPlayGamesV2.instance = playGamesPlugin;
        PluginPlayGamesV2.loggedIn = false;
        PluginPlayGamesV2.zenvaDexName = "single_save_free";
        synchronized (lifecycleListeners) {
            lifecycleListeners.add(playGamesPlugin);
        }

        if (gdprMode == 0) {
            // Consent is recorded in AppLovin's privacy settings and committed as "gdpr.consent"
            // in Unity Ads metadata before super.onCreate runs.
            AppLovinPrivacySettings.setHasUserConsent(true, getApplicationContext());
            final MetaData metaData = new MetaData(getApplicationContext());
            metaData.set("gdpr.consent", "true");
            metaData.commit();

        } else {
            AppLovinPrivacySettings.setHasUserConsent(true, getApplicationContext());
            final MetaData metaData = new MetaData(getApplicationContext());
            metaData.set("gdpr.consent", "true");
            metaData.commit();
        }

        // super.onCreate runs after all plugins are registered. TaggedHolder.initInputSdk follows
        // it, using isPcDevice as it stands once the base activity has been created.
        super.onCreate(savedInstanceState);
        TaggedHolder.initInputSdk(this, isPcDevice);
    }


    @Override
    public final void onStart() {
        super.onStart();

        // Scheduled and shown local notifications are cleared each time the activity becomes
        // visible.
        clearLocalNotifications();

        Intent intent = getIntent();
        if (null != intent) {
            try {
                // The extra is removed after reading so a later onStart with the same intent does
                // not store it again; failures while reading extras are ignored.
                final String param = intent.getStringExtra("param1");
                if (!TextUtils.isEmpty(param)) {
                    intent.removeExtra("param1");
                    pendingParam = param;
                }
            } catch (Exception ex) {

            }
        }
    }

    @Override
    public final void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        if (null != intent) {
            try {
                final String param = intent.getStringExtra("param1");
                if (!TextUtils.isEmpty(param)) {
                    intent.removeExtra("param1");
                    // A newer payload replaces any undelivered one still held in pendingParam.
                    pendingParam = param;
                    // With billing already connected, the payload is handed on now.
                    if (billingHelper != null && billingHelper.isBillingReady()) {
                        onBillingReady();
                    }
                }
            } catch (Exception ex) {

            }
        }
    }

    /**
     * Under the same lock as setPcInputGameplayMode, the mapping handler is reset and released and
     * the holder dropped, so a later call there finds null and returns. instance is cleared only
     * after super.onDestroy.
     */
    @Override
    public final void onDestroy() {
        synchronized (TaggedHolder.class) {
            if (TaggedHolder.instance != null) {
                ((MappingHandler) TaggedHolder.instance.first).reset();
                ((MappingHandler) TaggedHolder.instance.first).release();
                TaggedHolder.instance = null;
            }
        }
        super.onDestroy();
        instance = null;
    }


    /**
     * Passes the raw arguments unchanged to an AlarmScheduler run on the UI thread; with no
     * activity, the request is dropped and only the log line remains.
     */
    public static void staticLocalNoti_setAlarm(final String title, final byte[] bytesMessage, final byte[] uniqueBytes, final int identifier, final int seconds, final int encoding) {
        Log.i("Death Worm", "staticLocalNoti_setAlarm");
        if (instance == null) {
            return;
        }
        instance.runOnUiThread(new AlarmScheduler(title, bytesMessage, uniqueBytes, identifier, seconds, encoding));
    }

    public static void staticLocalNoti_clearAlarms() {
        if (instance == null) {
            return;
        }
        instance.runOnUiThread(new EngineActionRunnable(17));
    }

    public AlarmManager alarm;

    public final void clearLocalNotifications() {
        Log.i("Death Worm", "LocalNoti_clearAlarms");
        if (alarm == null) {
            alarm = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        }

        // Cancel every alarm slot, then drop the shown notifications
        final int limit = 10;
        for (int i = 0; i < limit; i++) {
            final Intent intent = new Intent("com.torvono.DeathWorm_Free.alarm.action.trigger");
            intent.setPackage("com.torvono.DeathWorm_Free");
            intent.setClass(this, TimeAlarm.class);
            intent.setData(Uri.parse("custom://" + i));

            // FLAG_IMMUTABLE is added only from API 23, where the flag exists. A failing cancel
            // for one slot is ignored so the loop still reaches the remaining slots.
            final PendingIntent alarmIntent = PendingIntent.getBroadcast(this, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0));
            try {
                alarm.cancel(alarmIntent);
            } catch (Exception e) {

            }
        }

        // cancelAll removes every notification this app is showing, not only those raised from
        // these alarm slots.
        final NotificationManager notificationService = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationService.cancelAll();
    }


    /**
     * The GL-thread task is posted before super.onStop, while the base activity's stop handling
     * has not yet run.
     */
    @Override
    public final void onStop() {
        postToGlThread(false, new EngineActionRunnable(14));
        super.onStop();
    }

}
