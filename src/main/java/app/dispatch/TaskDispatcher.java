/*
 * Packs one deferred call into a Runnable: a caller stores an opcode and three untyped arguments,
 * and run() later switches on the opcode, casts each argument to the type that case expects and
 * makes a single call with them. Most cases forward the three values unchanged to a static helper
 * of an ad SDK. A few do their own work: rebuilding a period queue, bridging a Task into a
 * TaskCompletionSource, or settling a completion source after handling an intent. The object holds
 * no state beyond its four final fields, so running it twice repeats the call.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import com.applovin.impl.c5_2;
import com.applovin.impl.d2_2;
import com.applovin.impl.d5;
import com.applovin.impl.e2_2;
import com.applovin.impl.f4_2;
import com.applovin.impl.k7_2;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.s4_2;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.impl.t2_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.google.ads.mediation.mintegral.MintegralMediationAdapter;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import app.analytics.AnalyticsCollector;
import app.analytics.PeriodTracker;
import app.bridge.DispatchHandler;
import app.collect.FrozenList;
import app.collect.ReadOnlyList;
import app.collect.SequenceSource;
import app.events.EventTarget;
import app.intents.IntentProcessor;
import app.player.Player;
import app.player.TimelinePeriod;
import app.files.c_2;
import app.source.MediaEventData;
import app.source.MediaEventListener;
import app.source.PeriodId;
import app.taskflow.TaskContinuation;
import app.tasks.TaskSupplier;

// Runs one of several deferred calls; the opcode picks the call and its three arguments.
public final class TaskDispatcher implements Runnable {
    /**
     * Cases 0 to 28 each pick their own call; every other value, including the 29 set by the
     * adapter constructor, falls to the default branch.
     */
    public final int opcode;
    /**
     * Arguments are kept as Object and cast only inside run(), so an opcode paired with arguments
     * of the wrong types shows up as a ClassCastException when run() executes, not at
     * construction.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Takes the arguments first and the opcode last; the caller must supply arguments of exactly
     * the types the chosen case casts to.
     */
    public TaskDispatcher(Object firstArg, Object secondArg, Object thirdArg, int opcode) {
        this.opcode = opcode;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Builds the default-branch call: only the map, context and callback are stored, in the order
     * the default branch reads them.
     */
    public TaskDispatcher(MintegralMediationAdapter outer, Map preloadInfo, Context context,
            InitializationCompleteCallback callback) {
        this.opcode = 29;
        this.firstArg = preloadInfo;
        this.secondArg = context;
        this.thirdArg = callback;
    }

    @Override
    public final void run() {
        switch (opcode) {
            case 0:
            {
                // Replaces the tracker's queue with a frozen list built from the source, then
                // resolves the current period if none is set, and finally refreshes the tracker.
                PeriodQueue adGroup = (PeriodQueue) firstArg;
                SequenceSource ads = (SequenceSource) secondArg;
                PeriodId trackGroups = (PeriodId) thirdArg;
                AnalyticsCollector collector = adGroup.collector;
                ReadOnlyList periods = ads.asList();
                PeriodTracker handler = collector.periodTracker;
                Player player = collector.player;
                // The getClass() calls act as null checks: a null player or tracker throws
                // NullPointerException before any tracker field is written.
                player.getClass();
                handler.getClass();
                // The queue is always replaced, even with an empty list; the playing and reading
                // ids change only when the list has at least one entry.
                handler.queue = FrozenList.copyOf(periods);
                if (!periods.isEmpty()) {
                    // The first entry becomes the playing id, so for a list [p0, p1] playingId is
                    // p0 while readingId is the third argument, null-checked just before.
                    handler.playingId = (PeriodId) periods.get(0);
                    trackGroups.getClass();
                    handler.readingId = trackGroups;
                }
                // An existing current id is kept; only a null one is resolved from the player, the
                // new queue, the playing id and the stored period.
                if (handler.currentId == null) {
                    handler.currentId = PeriodTracker.resolveCurrent(player, (FrozenList) handler.queue,
                            (PeriodId) handler.playingId, (TimelinePeriod) handler.period);
                }
                // Refresh runs on every path with the player's state, which requires the player to
                // be a PlayerImpl.
                handler.refresh(((PlayerImpl) player).state());
                return;
            }
            case 1:
            {
                DispatchHandler dispatchHandler = (DispatchHandler) firstArg;
                android.util.Pair pair = (android.util.Pair) secondArg;
                MediaEventData subscriber = (MediaEventData) thirdArg;
                // The collector is reached through the handler's secondary object, which must be a
                // SourceList; the pair's first element is cast to Integer and its second to the
                // period id.
                AnalyticsCollector adHandler = (AnalyticsCollector) ((SourceList) dispatchHandler.secondary).collector;
                Object adTag = pair.first;
                PeriodId adPd = (PeriodId) pair.second;
                adHandler.onMediaEvent((Integer) adTag, adPd, subscriber);
                return;
            }
            case 2:
            {
                com.mbridge.msdk.config.dynamic.binddata.wrapper.c_2 wrapper = (com.mbridge.msdk.config.dynamic.binddata.wrapper.c_2) firstArg;
                String targetClass = (String) secondArg;
                Object unwrappedObj = thirdArg;

                // The wrapper, the class-name string and the third value are forwarded as stored;
                // nothing is returned to the caller.
                com.mbridge.msdk.config.dynamic.binddata.wrapper.a_2.a(
                    wrapper,
                    targetClass,
                    unwrappedObj
                );
                return;
            }
            case 3:
            {
                TaskSupplier action = (TaskSupplier) firstArg;
                Executor executor = (Executor) secondArg;
                TaskCompletionSource completionSource = (TaskCompletionSource) thirdArg;
                
                // Calling the supplier and attaching the continuation share one try block, so any
                // Exception raised there, including a cast failure on the returned value,
                // completes the source with that exception instead of escaping run().
                try {
                    Task<Object> innerTask = (Task<Object>) action.call();
                    // continueWith runs the continuation on the supplied executor once the inner
                    // task finishes, and the continuation is handed the same completion source.
                    innerTask.continueWith(executor, new TaskContinuation(completionSource, 2));
                }
                catch (Exception error) {
                    completionSource.setException(error);
                }
                return;
            }
            case 4:
            {
                com.applovin.impl.adview.a_2 outerReview = (com.applovin.impl.adview.a_2) firstArg;
                String adapterName = (String) secondArg;
                String thirdParty = (String) thirdArg;

                // Forwards the three values to the static method in the order they were stored.
                com.applovin.impl.adview.a_2.o(
                    outerReview,
                    adapterName,
                    thirdParty
                );
                return;
            }
            case 5:
            {
                e2_2 streamAdapter = (e2_2) firstArg;
                d2_2 manifestAdapter = (d2_2) secondArg;
                List cachedApps = (List) thirdArg;

                com.applovin.impl.e2_2.a(streamAdapter, manifestAdapter, cachedApps);
                return;
            }
            case 6:
            {
                com.applovin.impl.f1_2 sdkUtils = (com.applovin.impl.f1_2) firstArg;
                List installedApps = (List) secondArg;
                androidx.browser.customtabs.v_2 promise = (androidx.browser.customtabs.v_2) thirdArg;

                // Cases 6 and 7 share the first and third argument types but call different static
                // helpers, a with a list and b with a second object.
                com.applovin.impl.f1_2.a(sdkUtils, installedApps, promise);
                return;
            }
            case 7:
            {
                com.applovin.impl.f1_2 sdkUtils = (com.applovin.impl.f1_2) firstArg;
                com.applovin.impl.g1_2 taskId = (com.applovin.impl.g1_2) secondArg;
                androidx.browser.customtabs.v_2 promise = (androidx.browser.customtabs.v_2) thirdArg;

                com.applovin.impl.f1_2.b(sdkUtils, taskId, promise);
                return;
            }
            case 8:
            {
                f4_2 outerAuction = (f4_2) firstArg;
                String context = (String) secondArg;
                Runnable runnable = (Runnable) thirdArg;

                // The runnable is passed along as an argument, not run by this case.
                com.applovin.impl.f4_2.d(outerAuction, context, runnable);
                return;
            }
            case 9:
            {
                com.applovin.impl.f4_2 targetView = (com.applovin.impl.f4_2) firstArg;
                View sourceMethod = (View) secondArg;
                List methodName = (List) thirdArg;

                // Uses the same first argument type as case 8 but a different static helper that
                // takes a view and a list.
                com.applovin.impl.f4_2.f(targetView, sourceMethod, methodName);
                return;
            }
            case 10:
            {
                com.applovin.impl.sdk.k_2 provider = (com.applovin.impl.sdk.k_2) firstArg;
                String glWindow = (String) secondArg;
                com.applovin.impl.sdk.ad.b_2 purpose = (com.applovin.impl.sdk.ad.b_2) thirdArg;

                // The helper called here is on a different class from the first argument's type.
                k7_2.b(provider, glWindow, purpose);
                return;
            }
            case 11:
            {
                com.applovin.impl.l8_2 adView = (com.applovin.impl.l8_2) firstArg;
                com.applovin.impl.sdk.network.e_2 width = (com.applovin.impl.sdk.network.e_2) secondArg;
                com.applovin.sdk.AppLovinPostbackListener height = (com.applovin.sdk.AppLovinPostbackListener) thirdArg;

                // The postback listener is passed through as the third argument without being
                // called here.
                com.applovin.impl.l8_2.a(adView, width, height);
                return;
            }
            case 12:
            {
                com.applovin.impl.mediation.ads.MaxAdViewImpl adView = (com.applovin.impl.mediation.ads.MaxAdViewImpl) firstArg;
                com.applovin.impl.mediation.ads.a_2.a_3 getter = (com.applovin.impl.mediation.ads.a_2.a_3) secondArg;
                com.applovin.impl.i_2 point = (com.applovin.impl.i_2) thirdArg;

                com.applovin.impl.mediation.ads.MaxAdViewImpl.m(adView, getter, point);
                return;
            }
            case 13:
            {
                com.applovin.impl.mediation.ads.MaxFullscreenAdImpl.b_2 dataOutput =
                    (MaxFullscreenAdImpl.b_2) firstArg;
                com.applovin.impl.c3_2 creatingPoint = (com.applovin.impl.c3_2) secondArg;
                com.applovin.mediation.MaxAd renderer = (com.applovin.mediation.MaxAd) thirdArg;

                // Cases 13 and 14 share the first argument type and differ after it: c takes an
                // object and a MaxAd, b takes a string and a MaxError.
                com.applovin.impl.mediation.ads.MaxFullscreenAdImpl.b_2.c(
                    dataOutput,
                    creatingPoint,
                    renderer
                );
                return;
            }
            case 14:
            {
                com.applovin.impl.mediation.ads.MaxFullscreenAdImpl.b_2 dataOutput =
                    (MaxFullscreenAdImpl.b_2) firstArg;
                String creatingPoint = (String) secondArg;
                com.applovin.mediation.MaxError adUnitId = (com.applovin.mediation.MaxError) thirdArg;

                com.applovin.impl.mediation.ads.MaxFullscreenAdImpl.b_2.b(
                    dataOutput,
                    creatingPoint,
                    adUnitId
                );
                return;
            }
            case 15:
            {
                WebView webView = (WebView) firstArg;
                String videoUrl = (String) secondArg;

                // Only the web view and string get locals; the third value is cast inside the
                // call.
                com.applovin.impl.o8.b(webView, videoUrl, (s4_2) thirdArg);
                return;
            }
            case 16:
            {
                com.applovin.impl.p5_2 consumer = (com.applovin.impl.p5_2) firstArg;
                d5 errorHandler = (d5) secondArg;
                c5_2.a_2 handler = (c5_2.a_2) thirdArg;

                // All three values go straight to the static helper on the first argument's class.
                com.applovin.impl.p5_2.e(consumer, errorHandler, handler);
                return;
            }
            case 17:
            {
                com.applovin.impl.s4_2 listener = (com.applovin.impl.s4_2) firstArg;
                Executor self = (Executor) secondArg;
                s4_2.b_2 Identifiable = (s4_2.b_2) thirdArg;

                // The executor is handed to the helper, not used to run anything in this case.
                com.applovin.impl.s4_2.e(listener, self, Identifiable);
                return;
            }
            case 18:
            {
                com.applovin.impl.sdk.network.b_2 nameResolver = (com.applovin.impl.sdk.network.b_2) firstArg;
                com.applovin.impl.sdk.network.d_2 listener = (com.applovin.impl.sdk.network.d_2) secondArg;
                AppLovinPostbackListener original = (AppLovinPostbackListener) thirdArg;

                // The postback listener is the third argument here, whereas case 11 passes one as
                // its third argument to a different helper.
                com.applovin.impl.sdk.network.b_2.e(nameResolver, listener, original);
                return;
            }
            case 19:
            {
                com.applovin.impl.sdk.k_2 loader = (com.applovin.impl.sdk.k_2) firstArg;
                android.graphics.Bitmap frame = (android.graphics.Bitmap) secondArg;
                android.widget.ImageView targetView = (android.widget.ImageView) thirdArg;

                // The bitmap and the target view are both forwarded; this case does not touch the
                // view itself.
                ImageViewUtils.f(loader, frame, targetView);
                return;
            }
            case 20:
            {
                MaxAdReviewListener listener = (MaxAdReviewListener) firstArg;
                String error = (String) secondArg;
                MaxAd ad = (MaxAd) thirdArg;

                // Argument order is listener, string, ad, the same order in which they were
                // stored.
                t2_2.E(listener, error, ad);
                return;
            }
            case 21:
            {
                com.applovin.impl.w1_2 maxAd = (com.applovin.impl.w1_2) firstArg;
                com.applovin.impl.b_2 context = (com.applovin.impl.b_2) secondArg;
                s4_2 placement = (s4_2) thirdArg;

                // Forwards the three stored values to the static helper on the first argument's
                // class.
                com.applovin.impl.w1_2.f(maxAd, context, placement);
                return;
            }
            case 22:
            {
                com.applovin.impl.z0_2 listener = (com.applovin.impl.z0_2) firstArg;
                com.applovin.impl.v0_2 activity = (com.applovin.impl.v0_2) secondArg;
                Activity host = (Activity) thirdArg;

                // The activity arrives as the third argument, after the listener and the second
                // object.
                com.applovin.impl.z0_2.b(listener, activity, host);
                return;
            }
            case 23:
            {
                com.unity3d.ads.IUnityAdsShowListener listener = (com.unity3d.ads.IUnityAdsShowListener) firstArg;
                String unityPlacementId = (String) secondArg;
                Throwable exception = (Throwable) thirdArg;

                // Cases 23 and 24 forward a listener, placement id and throwable to two different
                // static helpers on the same class; case 23 expects a show listener and case 24 a
                // load listener.
                com.unity3d.ads.UnityAds.a(listener, unityPlacementId, exception);
                return;
            }
            case 24:
            {
                com.unity3d.ads.IUnityAdsLoadListener listener = (com.unity3d.ads.IUnityAdsLoadListener) firstArg;
                String unityPlacementId = (String) secondArg;
                Throwable unityv2Exception = (Throwable) thirdArg;

                com.unity3d.ads.UnityAds.c(listener, unityPlacementId, unityv2Exception);
                return;
            }
            case 25:
            {
                com.unity3d.ads.IUnityAdsInitializationListener listener = (com.unity3d.ads.IUnityAdsInitializationListener) firstArg;
                com.unity3d.ads.UnityAds.UnityAdsInitializationError sdkError = (com.unity3d.ads.UnityAds.UnityAdsInitializationError) secondArg;
                String errorMessage = (String) thirdArg;

                // The initialization listener, error value and message go to a static method on a
                // properties class rather than to the listener itself.
                com.unity3d.services.core.properties.SdkProperties.a(
                        listener,
                        sdkError,
                        errorMessage
                );
                return;
            }
            case 26:
            {
                IntentProcessor intentHandler = (IntentProcessor) firstArg;
                android.content.Intent intent = (android.content.Intent) secondArg;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) thirdArg;

                // The finally block sets a null result whether process() returns or throws; if it
                // throws, the exception still propagates out of run() after the source is settled.
                try {
                    intentHandler.process(intent);
                } finally {
                    taskCompletionSource.setResult(null);
                }
                return;
            }
            case 27:
            {
                EventTarget bundle = (EventTarget) firstArg;
                MediaEventListener handler = (MediaEventListener) secondArg;
                MediaEventData subscriber = (MediaEventData) thirdArg;

                // The window index and period id are read from the event target when run()
                // executes, not when the dispatcher was built.
                handler.onMediaEvent(bundle.windowIndex, bundle.periodId, subscriber);
                return;
            }
            case 28:
            {
                BiConsumer consumer = (BiConsumer) firstArg;
                String context = (String) secondArg;
                c_2 key = (c_2) thirdArg;

                // The consumer receives the string first and the key second.
                consumer.accept(context, key);
                return;
            }
            default:
            {
                // Reached by opcode 29 and by any other value not matched above, so the three
                // arguments must then be a map, a context and an initialization callback.
                Map preloadInfo = (Map) firstArg;
                android.content.Context context = (android.content.Context) secondArg;
                InitializationCompleteCallback callback = (InitializationCompleteCallback) thirdArg;
                // The callback is not handed over directly: it is wrapped together with the
                // context in a new object built with the code 28, and that wrapper is what init
                // receives.
                MintegralMediationAdapter.c.init(preloadInfo, context,
                    new com.google.android.gms.internal.measurement.p0_2(28, context, callback));
                return;
            }
        }
    }
}
