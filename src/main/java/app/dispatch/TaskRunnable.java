/*
 * Runs one small deferred job against a single target object. The taskType fixed at construction
 * picks the job, and each branch casts target to the type it needs. Branches deliver a queued
 * player message, recreate an activity, dispatch lifecycle events, flush a preference queue, call
 * into ad and messaging libraries, and count down pending work. Instances share no state except
 * what their targets hold. If run() executes more than once, the counting branches decrement again
 * each time.
 */
package app.dispatch;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import androidx.activity.ComponentActivity;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.communicator.CommunicatorMessageImpl;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.mx;
import com.google.android.gms.internal.ads.xq;
import com.mbridge.msdk.config.component.style.StyleCpt;
import com.mbridge.msdk.config.dynamic.baseview.cusview.MoreOfferContainerView;
import com.unity3d.ads.InitializationListener;
import com.unity3d.ads.core.domain.InternalLoadListener;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.core.properties.SdkProperties;

import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.Iterator;

import ads.InitListener;
import api.ServiceClient;
import codec.CodecMonitor;
import codec.CodecTarget;
import events.EventCallback;
import events.EventDispatcher;
import intents.IntentDispatcher;
import loader.TaskTracker;
import messaging.IntentTask;
import prefs.PreferenceQueue;
import remote.Callback;
import service.ServiceClientImpl;
import util.Logger;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch of run(); any value outside 0 to 28, negative ones included, falls to the
     * TaskTracker countdown.
     */
    public final int taskType;
    /**
     * Cast inside each branch, so pairing the wrong object with a taskType fails with
     * ClassCastException only when run() executes, not at construction.
     */
    public final Object target;

    /**
     * The middle argument is discarded; this constructor differs from the other only in parameter
     * order.
     */
    public TaskRunnable(int taskType, Object dummy, Object target) {
        this.taskType = taskType;
        this.target = target;
    }

    public TaskRunnable(Object target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    @Override
    public void run() {
        switch (taskType) {
            // Deliver a queued message to its handler, then mark it processed
            case 0: {
                QueuedMessage message = (QueuedMessage) target;
                try {
                    // Lets the checked exception below be caught.
                    if (false) {
                        throw (PlaybackFailure) null;
                    }
                    // The empty block acquires and releases the message's monitor, so delivery
                    // waits until any thread currently holding that lock releases it.
                    synchronized (message) {
                    }
                    try {
                        message.handler.handleMessage(message.type, message.payload);
                    } finally {
                        // Placed in finally so the message is marked processed even when the
                        // handler throws.
                        message.markProcessed(true);
                    }
                    return;
                } catch (PlaybackFailure failure) {
                    Logger.log("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", failure);
                    // The failure is logged, then rethrown unchecked so it still propagates out of
                    // run().
                    throw new RuntimeException(failure);
                }
            }

            // Simple invalidateMenu call
            case 1:
                ((ComponentActivity) target).invalidateMenu();
                break;

            // androidx.activity.j_2 run task then null it out
            case 2: {
                androidx.activity.j_2 activityController = (androidx.activity.j_2) target;
                // The field is cleared after running, so a later run on the same target does
                // nothing until the field is set again.
                Runnable task = activityController.b;
                if (task != null) {
                    task.run();
                    activityController.b = null;
                }
                break;
            }

            // Recreate the activity, through reflection on older API levels
            case 3: {
                Activity activity = (Activity) target;
                if (!activity.isFinishing()) {
                    Handler mainHandler = androidx.core.app.j_2.g;
                    Method reflectionMethod = androidx.core.app.j_2.f;
                    int sdkInt = Build.VERSION.SDK_INT;

                    // From API 28 the platform recreate() is used directly; the remaining path
                    // applies only to older levels.
                    if (sdkInt >= 28) {
                        activity.recreate();
                    } else {
                        // On API 26 and 27 the reflective path needs the looked-up method to
                        // exist, while other older levels take it regardless; either way one of
                        // the two fields checked next must be non-null.
                        boolean usePreApi28Path = (sdkInt != 26 && sdkInt != 27) || reflectionMethod != null;
                        if (usePreApi28Path && (androidx.core.app.j_2.e != null || androidx.core.app.j_2.d != null)) {
                            try {
                                Object token = androidx.core.app.j_2.c.get(activity);
                                if (token != null) {
                                    Object recreation = androidx.core.app.j_2.b.get(activity);
                                    if (recreation != null) {
                                        Application app = activity.getApplication();
                                        androidx.core.app.i_2 lifecycleCallbacks = new androidx.core.app.i_2(activity);
                                        // The callbacks are registered before recreation starts,
                                        // and the follow-up tasks go through the main handler, so
                                        // they run only after this method returns.
                                        app.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                                        mainHandler.post(new xq(4, lifecycleCallbacks, token));

                                        // Only API 26 and 27 go through the reflected method with
                                        // nine arguments; other levels still call
                                        // activity.recreate() here.
                                        boolean useOldInvoke = sdkInt == 26 || sdkInt == 27;
                                        try {
                                            if (useOldInvoke) {
                                                reflectionMethod.invoke(recreation, new Object[]{
                                                    token,
                                                    null,
                                                    null,
                                                    0,
                                                    Boolean.FALSE,
                                                    null,
                                                    null,
                                                    Boolean.FALSE,
                                                    Boolean.FALSE
                                                });
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            // Posted in finally so the follow-up task is queued
                                            // whether or not the recreate call threw.
                                            mainHandler.post(new com.google.android.gms.internal.play_billing.z_2(4, app, lifecycleCallbacks));
                                        }
                                        // Returning skips the plain recreate() fallback below.
                                        return;
                                    }
                                }
                            } catch (Throwable ignored) {
                            }
                        }
                        // Reached when either reflected value is null, the checks above fail, or
                        // any Throwable escaped the try, including one from the recreate call.
                        activity.recreate();
                    }
                }
                break;
            }

            // Dispatch ON_PAUSE, then ON_STOP, when the counters are at 0
            case 4: {
                androidx.lifecycle.f0_2 lifecycleOwner = (androidx.lifecycle.f0_2) target;
                androidx.lifecycle.v_2 lifecycleRegistry = lifecycleOwner.f;
                // ON_STOP needs c to be true, and this branch sets c when b is 0, so stop is
                // dispatched only after a pause was recorded on this run or an earlier one.
                if (lifecycleOwner.b == 0) {
                    lifecycleOwner.c = true;
                    lifecycleRegistry.e(androidx.lifecycle.l_2.ON_PAUSE);
                }
                if (lifecycleOwner.a == 0 && lifecycleOwner.c) {
                    lifecycleRegistry.e(androidx.lifecycle.l_2.ON_STOP);
                    lifecycleOwner.d = true;
                }
                break;
            }

            // Dispatch event 1028, then release the listeners
            case 5: {
                EventDispatcher player = (EventDispatcher) target;
                player.dispatch(player.currentEvent(), 1028, new EventCallback(2));
                // Released only after dispatch so the listeners still receive event 1028 first.
                player.listeners.release();
                break;
            }

            // Flag the target once the elapsed count reaches 300000, then reset the count
            case 6: {
                CodecMonitor mediaPeriod = (CodecMonitor) target;
                long sinceLastRegistered = mediaPeriod.elapsed;
                // The count is reset only when the flag is raised; a value below 300000 is left as
                // it is for the next check.
                if (sinceLastRegistered >= 300000L) {
                    ((CodecTarget) mediaPeriod.holder.target).timedOut = true;
                    mediaPeriod.elapsed = 0L;
                }
                break;
            }

            // AppLovinFullscreenActivity.b
            case 7:
                // Cases 7 to 23 each hand target to one static method of the class named in their
                // comment and do nothing else; the cast decides which target type each code
                // accepts.
                AppLovinFullscreenActivity.b((AppLovinFullscreenActivity) target);
                break;

            // MessagingServiceImpl.d
            case 8:
                MessagingServiceImpl.d((CommunicatorMessageImpl) target);
                break;

            // MaxFullscreenAdImpl.m
            case 9:
                MaxFullscreenAdImpl.m((MaxFullscreenAdImpl) target);
                break;

            // MaxFullscreenAdImpl.b_2.d
            case 10:
                MaxFullscreenAdImpl.b_2.d((MaxFullscreenAdImpl.b_2) target);
                break;

            // com.applovin.impl.sdk.b_2.a
            case 11:
                com.applovin.impl.sdk.b_2.a((com.applovin.impl.sdk.b_2) target);
                break;

            // com.applovin.impl.sdk.f_2.a
            case 12:
                com.applovin.impl.sdk.f_2.a((com.applovin.impl.sdk.f_2) target);
                break;

            // b_2.d (applovin network)
            case 13:
                com.applovin.impl.sdk.network.b_2.d((com.applovin.impl.sdk.network.b_2) target);
                break;

            // MaxNativeAdView.c
            case 14:
                MaxNativeAdView.c((MaxNativeAdView) target);
                break;

            // MaxAdPlacer.c
            case 15:
                MaxAdPlacer.c((MaxAdPlacer) target);
                break;

            // c_2.a
            case 16:
                com.mbridge.msdk.config.component.common.network.connect.socket.c_2.a((com.mbridge.msdk.config.component.common.network.connect.socket.c_2) target);
                break;

            // a_2.a
            case 17:
                com.mbridge.msdk.config.component.info.provider.subprovider.a_2.a((com.mbridge.msdk.config.component.info.provider.subprovider.a_2) target);
                break;

            // b_2.a
            case 18:
                com.mbridge.msdk.config.component.status.b_2.a((com.mbridge.msdk.config.component.status.b_2) target);
                break;

            // StyleCpt.g
            case 19:
                StyleCpt.g((StyleCpt) target);
                break;

            // MoreOfferContainerView.b
            case 20:
                MoreOfferContainerView.b((MoreOfferContainerView) target);
                break;

            // UnityAdsImplementation.a
            case 21:
                UnityAdsImplementation.a((InternalLoadListener) target);
                break;

            // SdkProperties.e
            case 22:
                SdkProperties.e((InitializationListener) target);
                break;

            // IntentDispatcher.dispatch
            case 23:
                IntentDispatcher.dispatch((android.content.Intent) target);
                break;

            // Write the queued entries to preferences as one joined string
            case 24:
                PreferenceQueue persistenceHelper = (PreferenceQueue) target;
                // Locking the deque stops code that synchronizes on the same object from changing
                // it during the iteration and write.
                synchronized ((ArrayDeque) persistenceHelper.entries) {
                    SharedPreferences.Editor edit = ((SharedPreferences) persistenceHelper.preferences).edit();
                    String str = (String) persistenceHelper.key;
                    StringBuilder sb = new StringBuilder();
                    Iterator it = ((ArrayDeque) persistenceHelper.entries).iterator();
                    while (it.hasNext()) {
                        // Every entry, the last included, is followed by the separator: entries a
                        // and b with separator ";" give "a;b;", and an empty deque writes an empty
                        // string.
                        sb.append((String) it.next());
                        sb.append((String) persistenceHelper.separator);
                    }
                    // commit() writes synchronously on the thread running this task, unlike
                    // apply().
                    edit.putString(str, sb.toString()).commit();
                }
                break;

            // IntentTask: handle timeout task
            case 25: {
                IntentTask task = (IntentTask) target;
                Log.w("FirebaseMessaging", "Service took too long to process intent: "
                        + task.intent.getAction() + " finishing.");
                task.completion.trySetResult(null);
                break;
            }

            // mx: count down, finishing at zero and failing below it
            case 26:
                mx warmup = (mx) target;
                // The decrement happens under the lock on b and is skipped entirely once n is set.
                synchronized (warmup.b) {
                    if (!warmup.n) {
                        long remaining = warmup.m - 1;
                        warmup.m = remaining;
                        // Starting from 1 the count reaches 0 and completes; starting from 0 it
                        // drops to -1 and fails with IllegalStateException; larger values only
                        // count down.
                        if (remaining > 0) {
                            return;
                        }
                        if (remaining < 0) {
                            warmup.g(new IllegalStateException());
                            return;
                        }
                        warmup.a();
                    }
                }
                break;

            // Hand an EventAdapter to the callback's client
            case 27: {
                Callback callback = (Callback) target;
                ServiceClient internalAd = (ServiceClient) callback.client;
                EventAdapter emitter = new EventAdapter(callback, 21);
                ((ServiceClientImpl) internalAd).execute(emitter);
                break;
            }

            // MobileAds.initialize
            case 28:
                MobileAds.initialize(null, new InitListener());
                break;

            // TaskTracker: countdown for pending task completion
            default: {
                TaskTracker asyncLoader = (TaskTracker) target;
                // pending 1 becomes 0 and calls complete(); pending 0 becomes -1 and throws with
                // message "-1"; larger values only decrement, so complete() fires on each drop to
                // exactly 0.
                int count = asyncLoader.pending - 1;
                asyncLoader.pending = count;
                if (count <= 0) {
                    if (count < 0) {
                        throw new IllegalStateException(String.valueOf(asyncLoader.pending));
                    }
                    asyncLoader.callback.complete();
                }
                break;
            }
        }
    }
}
