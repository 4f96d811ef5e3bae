/*
 * Android activity that hosts a native game engine. It passes input, sensor readings, lifecycle
 * changes and audio and device parameters to native methods, and offers static entry points that
 * native code calls through activeInstance for purchases, HTTP fetches, opening URLs, drawing text
 * to pixels and UI actions. Work for the GL thread goes through postToGlThread, which can hold
 * runnables in deferredEvents until flushDeferredEvents sets glReady. Billing objects exist only
 * when billingEnabled is true at onCreate. The surface view is built on the first gain of window
 * focus, and the engine's run state is worked out again from focus and resume state on each
 * change.
 */
package com.torvono;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.android.gms.internal.ads.ah;
import com.google.android.gms.internal.ads.li;

import app.engine.ActivityWindowRunnable;
import app.engine.BillingHandler;
import app.engine.EngineActionRunnable;
import app.engine.HttpMessage;
import app.engine.HttpRunnable;
import app.engine.NotificationRunnable;
import app.engine.PointerCaptureListener;
import app.engine.UiTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.ConcurrentLinkedQueue;

import app.bridge.CallbackAdapter;
import app.bridge.CallContext;

/**
 * Also acts as the sensor listener that onResume registers and onPause removes.
 */
public class TorvoNoEngineActivity extends Activity implements SensorEventListener {
	/**
	 * Holds UiTask entries. Lifecycle methods read the list while holding its own monitor:
	 * onCreate calls execute on each non-null entry, onResume calls onCancel, and onDestroy clears
	 * the list. The list is static, so its entries stay until onDestroy runs.
	 */
	public static final ArrayList lifecycleListeners = new ArrayList();
	/**
	 * Plugins registered through PluginAPIBase.Init. The activity does not forward its lifecycle to
	 * them; Init runs their onCreate, onStart and onResume once.
	 */
	public static final ArrayList<PluginAPI> m_Plugins = new ArrayList<PluginAPI>();
	/**
	 * Set after super.onCreate and cleared in onDestroy. Each static entry point reads it into a
	 * local once and returns early when it is null, so a call that arrives with no live activity
	 * does nothing.
	 */
	public static TorvoNoEngineActivity activeInstance;
	/**
	 * Raw accelerometer sample as delivered by onSensorChanged, before it is scaled for native
	 * code.
	 */
	public final float[] accelerometerValues = new float[3];
	/**
	 * Filled by onSensorChanged from sensor type 2 events. It is stored only and is not passed to
	 * native code.
	 */
	public final float[] magneticValues = new float[3];
	/**
	 * Stays null until the first time the window gains focus. While it is null, postToGlThread
	 * drops runnables that are not deferred, and flushDeferredEvents returns without setting
	 * glReady.
	 */
	public EngineGLSurfaceView glSurfaceView;
	public ProgressDialog progressDialog = null;

	/**
	 * Volatile because it is read outside queueLock in onResume. It turns true only inside
	 * flushDeferredEvents, once the deferred list is empty.
	 */
	public volatile boolean glReady = false;
	/**
	 * Guards deferredEvents together with the change of glReady to true. Because of this, a
	 * runnable cannot be added after the final empty check but before the flag is set.
	 */
	public final Object queueLock = new Object();
	/**
	 * Runnables posted with awaitGlReady true before glReady was set, kept in posting order.
	 */
	public final ArrayList deferredEvents = new ArrayList();

	public BillingHandler billingHelper;

	public native boolean ndkOnKeyDownNative(long nativeMode, KeyEvent event);

	public native boolean ndkOnKeyUpNative(long nativeMode, KeyEvent event);

	public native boolean ndkOnTouchEventNative(
			long nativeMode,
			MotionEvent event,
			int pointerCount,
			int historySize,
			int deviceId,
			int source,
			int action,
			long eventTime,
			long downTime,
			int flags,
			int metaState,
			int buttonsState,
			int buttonState,
			int classification,
			int edgeFlags,
			float xPrecision,
			float yPrecision,
			boolean applyHistoricalSampleNumber);

	public static native void ndkOnAccelerometerChanged(float x, float y, float z);

	public native void ndkOnStartNative(long mode);

	public native void ndkOnStopNative(long mode);

	public native void ndkOnDestroyNative(long mode);

	public static native int ndkIsProductSKUConsumable(String sSKU);

	public static native int ndkIsProductSKUSubscription(String sSKU);

	public static native void ndkUpdateLocalizedPrice(String sSKU, String sPrice);

	public static native int ndkGameGetRAMInMb();

	public static native void ndkGameAudioSetPaused(int paused);

	private static native boolean ndkGameOnBackPressed();

	public final ConcurrentLinkedQueue concurrentQueue = new ConcurrentLinkedQueue();
	public boolean initialized = false;

	public static native void ndkGameSetActivityName(String packageClassString);

	private static native void ndkGameAudioSetNativeSampleRateV2(int sampleRate);

	private static native void ndkGameAudioSetNativeMinBufferSizeV2(int bufferSize);

	public static native void ndkGameSetAppClassLoader(Object classLoader);

	public static native void ndkGameSetFreeRAMInMb(int freeRAMInMb);

	public static native void ndkGameSetDeviceIsPC(boolean DeviceIsPC);

	public static native void ndkGameSetDeviceDisplayDensity(float DeviceDisplayDensity);

	public static native void ndkGameSetSafeAreaInsets(int left, int top, int right, int bottom);

	public static native void ndkGameSetCurrentActivity(Object currentActivity);

	public static native void ndkOnAdRecieved(int type);

	public static native void ndkSetSystemGesturesWorkaround(int value);

	public static native void ndkOnHTTPResponse(String method, String hash, String response, int responseCode, long status, long duration, long serverDate);

	public static native void ndkOnBillingSyncTransaction(String sku, String purchaseState, String purchaseToken, String purchaseTime, String orderId);

	public static native void ndkOnBillingSyncTransactionsStart();

	public static native void ndkOnBillingSyncTransactionsEnd(int count);

	/**
	 * Stays -1 until SystemResetInactivityTime sets it to 1800.
	 */
	public volatile int inactivityTimeout = -1;
	public volatile boolean inBackground = false;
	public volatile boolean suspended = false;
	public long lastTimestamp = 0;
	public boolean isPcDevice = false;
	public boolean adsEnabled = false;
	public String restoreMessage = "Restoring Game";
	public String reloadMessage = "Reloading Assets";
	public boolean billingEnabled = false;
	public boolean featureEnabled = false;
	public long lastKeyTime = 0;
	public boolean wasResumed;
	public boolean hasWindowFocus = false;
	public boolean resumed = false;
	public boolean restoreSent;
	/**
	 * trySendSkuList needs this list to be non-null and non-empty before it queries product
	 * details.
	 */
	public ArrayList skuList;
	public ArrayList<com.android.billingclient.api.ProductDetails> productList;
	/**
	 * SkuDetails of the last price query made through GooglePlayBillingLibraryImpl.
	 */
	public java.util.List<com.android.billingclient.api.SkuDetails> m_SkuDetails;
	public boolean restoreReady;
	public boolean debugLogging = false;

	public void onHttpComplete(long reqId, String serverDate, boolean success, String statusCode, String method, String response) {
	}

	public void onPurchaseComplete(Purchase purchase) {
	}

	/**
	 * Called for every paid ad impression with the revenue in micros of currency.
	 */
	public void onAdRevenuePaid(long revenueMicros, String currency, boolean rewarded, String adProvider, String adUnitName, String adSource) {
	}

	public void onBillingReady() {
	}

	/**
	 * Sends the product query at most once per activity instance. restoreSent latches to true
	 * before the call, so a later call does nothing even when the query fails. Until billing is
	 * ready and the list is non-empty the method does nothing, so callers can retry it.
	 */
	public final void trySendSkuList() {
		if (!this.restoreSent && this.skuList != null && !this.skuList.isEmpty() && this.billingHelper != null && this.billingHelper.isBillingReady()) {
			this.restoreSent = true;
			this.billingHelper.queryProductDetails(this.skuList, true, false, null);
		}
	}

	public TorvoNoEngineActivity() {
		this.initialized = true;
	}

	/**
	 * Flattens the event into primitives for native code. Fields that the running API level lacks
	 * are sent as 0: getActionButton needs API 23 and getClassification needs API 29. The action
	 * button goes into the buttonsState slot, and getButtonState fills the buttonState slot after
	 * it.
	 */
	public final boolean forwardMotionEvent(MotionEvent event, boolean respectHistoricalSampleNumber) {
		int buttonsState = 0;
		if (Build.VERSION.SDK_INT >= 23) {
			buttonsState = event.getActionButton();
		}
		int classification = 0;
		if (Build.VERSION.SDK_INT >= 29) {
			classification = event.getClassification();
		}
		return this.ndkOnTouchEventNative(0L, event, event.getPointerCount(), event.getHistorySize(), event.getDeviceId(), event.getSource(), event.getAction(), event.getEventTime(), event.getDownTime(), event.getFlags(), event.getMetaState(), buttonsState, event.getButtonState(), classification, event.getEdgeFlags(), event.getXPrecision(), event.getYPrecision(), respectHistoricalSampleNumber);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		UiTask task;
		synchronized (lifecycleListeners) {
			for (int i = 0, n = lifecycleListeners.size(); i < n; ++i) {
				task = (UiTask) lifecycleListeners.get(i);
			}
			return;
		}
	}

	@Override
	public void onBackPressed() {
		UiTask task;
		synchronized (lifecycleListeners) {
			for (int i = 0, n = lifecycleListeners.size(); i < n; ++i) {
				task = (UiTask) lifecycleListeners.get(i);
			}
		}
		// Native code sees the back press first. When it returns true, super is skipped and the
		// default back handling does not run.
		if (ndkGameOnBackPressed()) return;
		super.onBackPressed();
	}

	@Override
	public final boolean onGenericMotionEvent(MotionEvent event) {
		if (this.forwardMotionEvent(event, false)) return true;
		return super.onGenericMotionEvent(event);
	}

	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event) {
		// Keycodes 24 and 25 go to super and never reach native code. Their timestamp starts the
		// 250 ms focus-loss debounce in refreshRunState.
		if (keyCode == 25 || keyCode == 24) {
			this.lastKeyTime = SystemClock.elapsedRealtimeNanos();
			return super.onKeyDown(keyCode, event);
		}
		// Keycode 4 is never passed to the native key handler. It falls through to super.
		if (keyCode != 4 && this.ndkOnKeyDownNative(0L, event)) return true;
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public final boolean onKeyUp(int keyCode, KeyEvent event) {
		// Same split as onKeyDown, but a key release does not update lastKeyTime.
		if (keyCode == 25 || keyCode == 24) {
			return super.onKeyUp(keyCode, event);
		}
		if (keyCode != 4 && this.ndkOnKeyUpNative(0L, event)) return true;
		return super.onKeyUp(keyCode, event);
	}

	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		// The activity name and the audio parameters reach native code before super.onCreate and
		// before activeInstance is set.
		String globalClassName = getClass().getCanonicalName();
		ndkGameSetActivityName(globalClassName);
		// Starts from AudioTrack's native output rate. The AudioManager property replaces it only
		// when it parses to a positive int. Example: "48000" gives 48000, while "0", "abc" or null
		// keep the AudioTrack value.
		int sampleRate = AudioTrack.getNativeOutputSampleRate(3);
		AudioManager audioManager = (AudioManager) this.getSystemService("audio");
		String sampleRateStr = audioManager.getProperty("android.media.property.OUTPUT_SAMPLE_RATE");
		if (sampleRateStr != null) {
			try {
				int temp = Integer.parseInt(sampleRateStr);
				if (0 < temp) {
					sampleRate = temp;
				}
			} catch (Exception ignored) {
			}
		}
		ndkGameAudioSetNativeSampleRateV2(sampleRate);
		// Starts from AudioTrack.getMinBufferSize. The frames-per-buffer property replaces it
		// under the same rule: it must parse to a positive int.
		int audioBufferSize = AudioTrack.getMinBufferSize(sampleRate, 4, 2);
		AudioManager audioManager2 = (AudioManager) this.getSystemService("audio");
		String bufferSizeStr = audioManager2.getProperty("android.media.property.OUTPUT_FRAMES_PER_BUFFER");
		if (bufferSizeStr != null) {
			try {
				int temp2 = Integer.parseInt(bufferSizeStr);
				if (0 < temp2) {
					audioBufferSize = temp2;
				}
			} catch (Exception ignored) {
			}
		}
		ndkGameAudioSetNativeMinBufferSizeV2(audioBufferSize);
		if (debugLogging) {
			Log.d("StudioBilling", "Billing Setup ActivityName = " + globalClassName);
		}

		this.hasWindowFocus = true;
		// Window features must be requested before any content view exists. The content view is
		// set later, in onWindowFocusChanged.
		this.requestWindowFeature(1);
		super.onCreate(savedInstanceState);
		activeInstance = this;
		ndkGameSetAppClassLoader(TorvoNoEngineActivity.class.getClassLoader());
		getWindow().setFlags(1024, 1024);
		EngineGLSurfaceView.updateDisplayMode();
		ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
		ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
		activityManager.getMemoryInfo(memoryInfo);
		// Bytes to whole megabytes by integer division. Example: 3,221,225,472 bytes gives 3072,
		// and 1,572,863 bytes gives 1.
		long availMem = memoryInfo.availMem / (long) (1024 * 1024);
		ndkGameSetFreeRAMInMb((int) availMem);
		ndkGameSetDeviceDisplayDensity(getResources().getDisplayMetrics().density);
		ndkGameSetCurrentActivity(this);

		// Initialize the Google in-app billing plugin if it is enabled.
		if (this.billingEnabled) {
			// Each BillingHandler field is reset by hand, and the owned-subscription and
			// owned-in-app lists start empty.
			BillingHandler billing = new BillingHandler();
			billing.disconnected = false;
			billing.asyncInProgress = false;
			billing.pendingSku = null;
			billing.pendingOperations = 0;
			billing.billingReady = false;
			billing.queryCount = 0;
			billing.purchasesLoaded = false;
			billing.ownedSubs = new ArrayList();
			billing.ownedInApps = new ArrayList();
			billingHelper = billing;
			billing.activity = this;
			// The handler is its own purchase listener, and pending purchases are allowed for
			// one-time products.
			billing.billingClient = BillingClient.newBuilder(this).setListener(billing).enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build();
			if (debugLogging) {
				Log.d("StudioBilling", "billingClient.startConnection");
			}
			// The connection is set up asynchronously through CallbackAdapter. Until it completes,
			// the isBillingReady checks in TryToPurchase, TryToRestorePurchases and trySendSkuList
			// block billing work.
			billing.billingClient.startConnection(new CallbackAdapter(billing));
		}

		SharedPreferences prefs = getApplicationContext().getSharedPreferences("ExtraSettings", MODE_PRIVATE);
		// Defaults to 0 when the key is missing. The value is only logged here.
		int gdpr = prefs.getInt("gdpr_consent", 0);

		Log.i("TorvoNoEngineActivity", "GDPR_State = " + gdpr);

		UiTask task;
		synchronized (lifecycleListeners) {
			for (int i = 0, n = lifecycleListeners.size(); i < n; ++i) {
				task = (UiTask) lifecycleListeners.get(i);
			}
			// execute runs on the UI thread while the list monitor is held, so other threads that
			// take lifecycleListeners wait until every task has finished.
			for (int i = 0, n = lifecycleListeners.size(); i < n; ++i) {
				task = (UiTask) lifecycleListeners.get(i);
				if (task != null) task.execute();
			}
		}
		try {
			// When the feature query throws, isPcDevice keeps false and native code is not told
			// anything.
			final boolean isPc = getPackageManager().hasSystemFeature("com.google.android.play.feature.HPE_EXPERIENCE");
			ndkGameSetDeviceIsPC(isPc);
			isPcDevice = isPc;
		} catch (final Exception ignored) {
		}
	}

	/**
	 * Entry point for native code. It posts EngineActionRunnable(9) to the UI thread and does
	 * nothing when no activity is live.
	 */
	public static void ReleaseMouseCapture() {
		Log.i("TorvoNoEngineActivity", "ReleaseMouseCapture");
		final TorvoNoEngineActivity activity = activeInstance;
		if (activity == null) return;
		activity.runOnUiThread(new EngineActionRunnable(9));
	}

	/**
	 * Posts EngineActionRunnable(8) to the UI thread, and does nothing when no activity is live.
	 */
	public static void RequestMouseCapture() {
		Log.i("TorvoNoEngineActivity", "RequestMouseCapture");
		final TorvoNoEngineActivity activity = activeInstance;
		if (activity == null) return;
		activity.runOnUiThread(new EngineActionRunnable(8));
	}

	public static void EnableSystemGestureExclusion(boolean enable) {
		final TorvoNoEngineActivity activity = activeInstance;
		if (activity == null) return;
		// The UI change runs on the UI thread, whatever thread native code calls from.
		activity.runOnUiThread(new GestureExclusionRunnable(enable));
	}

	public static void SetScreenPercentage(float percentage) {
		final TorvoNoEngineActivity activity = activeInstance;
		if (activity == null) return;
		// Posts to the UI thread. Nothing happens without a live activity.
		activity.runOnUiThread(new li(activity, percentage, 1));
	}

	public static void SystemResetInactivityTime() {
		TorvoNoEngineActivity activity = activeInstance;
		if (activity != null) {
			activity.inactivityTimeout = 1800;
		}
	}

	/**
	 * Each refusal (billing disabled, not ready, or an async operation running) answers native
	 * code at once with ndkOnBillingFinished(2, sku). With no live activity it returns without any
	 * callback. The code assumes that billingEnabled means onCreate built billingHelper, since the
	 * helper is not null-checked.
	 */
	public static void TryToPurchase(String android_SKU) {
		TorvoNoEngineActivity activity = activeInstance;
		if (activity != null && activity.debugLogging) {
			Log.d("StudioBilling", "C++ -> TryToPurchase Android_SKU = " + android_SKU);
		}
		final TorvoNoEngineActivity activity2 = activeInstance;
		if (activity2 == null) {
			return;
		}
		if (!activity2.billingEnabled) {
			ndkOnBillingFinished(2, android_SKU);
			return;
		}
		if (!activity2.billingHelper.isBillingReady()) {
			ndkOnBillingFinished(2, android_SKU);
			return;
		}
		if (activity2.billingHelper.asyncInProgress) {
			ndkOnBillingFinished(2, android_SKU);
			return;
		}
		// The purchase flow itself starts on the UI thread, and the SKU is passed for both
		// arguments.
		activity2.runOnUiThread(new NotificationRunnable(android_SKU, android_SKU));
	}

	/**
	 * A null list or disabled billing is ignored without any callback to native code.
	 */
	public static void SetInAppSkus(String[] skuList) {
		TorvoNoEngineActivity activity = activeInstance;
		if (activity == null || skuList == null) {
			return;
		}
		if (activity.debugLogging) {
			Log.d("StudioBilling", "C++ -> SetInAppSkus" + Arrays.toString(skuList));
		}
		if (!activity.billingEnabled) {
			return;
		}
		// The array is cloned, so later changes to the caller's array do not reach the UI-thread
		// task.
		activity.runOnUiThread(new ah(9, activity, (String[]) skuList.clone()));
	}

	/**
	 * Each refusal reports 3 and then 106 through ndkOnBillingFinished, in that order, so native
	 * code gets the same pair on every failed path. With no live activity it returns silently.
	 */
	public static void TryToRestorePurchases() {
		TorvoNoEngineActivity activity = activeInstance;
		if (activity != null && activity.debugLogging) {
			Log.d("StudioBilling", "C++ -> TryToRestorePurchases");
		}
		final TorvoNoEngineActivity activity2 = activeInstance;
		if (activity2 == null) {
			return;
		}
		if (!activity2.billingEnabled) {
			ndkOnBillingFinished(3, null);
			ndkOnBillingFinished(106, null);
			return;
		}
		if (!activity2.billingHelper.isBillingReady()) {
			TorvoNoEngineActivity activity3 = activeInstance;
			if (activity3 != null && activity3.debugLogging) {
				Log.d("StudioBilling", "TryToRestorePurchases EXIT -> IsBillingInitOK != true");
			}
			ndkOnBillingFinished(3, null);
			ndkOnBillingFinished(106, null);
			return;
		}
		if (activity2.billingHelper.asyncInProgress) {
			ndkOnBillingFinished(3, null);
			ndkOnBillingFinished(106, null);
			return;
		}
		activity2.runOnUiThread(new EngineActionRunnable(7));
	}

	/**
	 * Debug path that refuses silently, with no native callback, when billing is not ready or any
	 * consume, acknowledge or async work is pending. The in-app purchase query result goes to
	 * CallContext.
	 */
	public static void ConsumeAllPurchasesDebug() {
		final TorvoNoEngineActivity activity = activeInstance;
		BillingHandler billing;
		if (activity == null || (billing = activity.billingHelper) == null) return;
		if (!billing.isBillingReady()) {
			if (billing.activity.debugLogging) {
				Log.d("StudioBilling", "billingClient.ConsumeAllPurchasesDebug ERROR : !IsBillingInitOK()");
			}
			return;
		}
		if (billing.pendingOperations > 0 || billing.asyncInProgress) {
			if (billing.activity.debugLogging) {
				Log.d("StudioBilling", "billingClient.ConsumeAllPurchasesDebug EXIT: m_PurchaseConsumeOrAckInProcess=" + billing.pendingOperations + " / IsAsyncInProgress()=" + billing.asyncInProgress);
			}
			return;
		}

		if (billing.activity.debugLogging) {
			Log.d("StudioBilling", "billingClient.ConsumeAllPurchasesDebug ");
		}
		billing.billingClient.queryPurchasesAsync(
				QueryPurchasesParams.newBuilder()
						.setProductType(BillingClient.ProductType.INAPP)
						.build(),
				new CallContext(billing)
		);
	}

	@Override
	public void onStart() {
		super.onStart();
		// Native start runs after the platform's onStart has finished.
		this.ndkOnStartNative(0L);
		synchronized (lifecycleListeners) {
			for (int i = 0, n = lifecycleListeners.size(); i < n; ++i) {
				UiTask task = (UiTask) lifecycleListeners.get(i);
			}
		}
	}

	@Override
	public void onStop() {
		// Native stop runs before super.onStop, while the activity is still started.
		this.ndkOnStopNative(0L);
		synchronized (lifecycleListeners) {
			for (int i = 0, n = lifecycleListeners.size(); i < n; ++i) {
				UiTask task = (UiTask) lifecycleListeners.get(i);
			}
		}
		super.onStop();
	}

	@Override
	public void onDestroy() {
		Log.d("Studio Engine", "onDestroy 1");
		Log.i("BinoteqGamePadApi", "Activity onDestroy 1");
		// Not deferred: when no surface view exists, postToGlThread drops this runnable.
		this.postToGlThread(false, new ActivityWindowRunnable(this, 3));
		synchronized (lifecycleListeners) {
			for (int i = 0, n = lifecycleListeners.size(); i < n; ++i) {
				UiTask task = (UiTask) lifecycleListeners.get(i);
			}
		}
		synchronized (lifecycleListeners) {
			lifecycleListeners.clear();
		}
		// Clearing the instance first makes later static calls from native code do nothing.
		activeInstance = null;
		EngineGLSurfaceView glView = this.glSurfaceView;
		if (glView != null) {
			// Drops the view's back-reference to this activity.
			glView.activity = null;
		}
		super.onDestroy();
		Log.d("Studio Engine", "onDestroy 2");
		// Ends the whole process, so static state such as lifecycleListeners and m_Plugins does
		// not carry over to a later launch.
		android.os.Process.killProcess(android.os.Process.myPid());
		Log.d("Studio Engine", "onDestroy 3");
	}

	@Override
	public final boolean onTouchEvent(MotionEvent event) {
		if (this.forwardMotionEvent(event, false)) return true;
		return super.onTouchEvent(event);
	}

	@Override
	public final void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	public final void onSensorChanged(SensorEvent event) {
		// Type 1 events are stored and then divided by 9.81 to give units of g. Example: a device
		// lying flat reads about 9.81 on z, which is sent as 1.0.
		switch (event.sensor.getType()) {
			case 1:
				for (int i = 0; i < 3; i++) {
					this.accelerometerValues[i] = event.values[i];
				}
				TorvoNoEngineActivity.ndkOnAccelerometerChanged(this.accelerometerValues[0] / 9.81f, this.accelerometerValues[1] / 9.81f, this.accelerometerValues[2] / 9.81f);
				break;
			case 2:
				for (int i = 0; i < 3; i++) {
					this.magneticValues[i] = event.values[i];
				}
				break;
		}
	}

	@Override
	public final void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Recorded before anything else so that refreshRunState sees the new focus state.
		this.hasWindowFocus = hasFocus;
		if (hasFocus) {
			// The surface view is built only once. Later focus gains only refresh the display
			// mode.
			if (glSurfaceView == null) {
				EngineGLSurfaceView surface = new EngineGLSurfaceView(this);
				glSurfaceView = surface;
				setContentView(surface);
				glSurfaceView.setFocusableInTouchMode(true);
				glSurfaceView.setFocusable(true);
				if (Build.VERSION.SDK_INT >= 26) {
					com.applovin.shadow.okio.a_2.v(glSurfaceView);
				}
				glSurfaceView.requestFocus();
				if (Build.VERSION.SDK_INT >= 26) {
					// setOnCapturedPointerListener exists only from API 26.
					glSurfaceView.setOnCapturedPointerListener(new PointerCaptureListener(this));
				}
			}
			if (glSurfaceView != null) {
				EngineGLSurfaceView.updateDisplayMode();
			}
		}
		// Passes false so that a focus loss shortly after a volume key press is debounced.
		refreshRunState(false);
	}

	/**
	 * The engine runs only while the window has focus and the activity is resumed. Otherwise it
	 * posts action 10 and surface state 1, and when both hold it posts action 11 and surface state
	 * 0. Example: a volume key pressed at t=0 and focus lost at 100 ms returns with no change. A
	 * focus loss at 300 ms clears lastKeyTime and pauses. All posts skip the deferred queue, so
	 * they are dropped when no surface view exists. Calls made after the activity starts finishing
	 * are ignored.
	 */
	public final void refreshRunState(boolean bypassKeyDebounce) {
		if (isFinishing()) {
			return;
		}
		// Ignore focus loss that follows a volume key press by less than 250 ms.
		if (!hasWindowFocus && !bypassKeyDebounce && this.lastKeyTime != 0) {
			long currentNanos = SystemClock.elapsedRealtimeNanos();
			double elapsedMs = (currentNanos - this.lastKeyTime) / 1_000_000.0;
			if (elapsedMs < 250) return;
			this.lastKeyTime = 0;
		}
		if (!hasWindowFocus || !this.resumed) {
			postToGlThread(false, new EngineActionRunnable(10));
			if (glSurfaceView != null) {
				TorvoNoEngineActivity activity = activeInstance;
				if (activity != null) {
					activity.postToGlThread(false, new SurfaceStateRunnable(1));
				}
			}
			return;
		}
		if (hasWindowFocus && resumed) {
			postToGlThread(false, new EngineActionRunnable(11));
			if (glSurfaceView != null) {
				TorvoNoEngineActivity activity = activeInstance;
				if (activity != null) {
					activity.postToGlThread(false, new SurfaceStateRunnable(0));
				}
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// False on the first resume, so purchases are queried again only on later resumes.
		boolean wasResumedBefore = this.wasResumed;
		this.wasResumed = true;
		this.resumed = true;
		this.refreshRunState(true);
		if (this.glSurfaceView != null) {
			this.glSurfaceView.onResume();
		}
		// The accelerometer reports to onSensorChanged while the activity is resumed.
		SensorManager sensors = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
		Sensor accelerometer = sensors == null ? null : sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		if (accelerometer != null) {
			// SENSOR_DELAY_GAME sets how often onSensorChanged receives samples.
			sensors.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
		}

		if (this.billingEnabled) {
			final TorvoNoEngineActivity activity = activeInstance;
			if (activity != null && activity.debugLogging) {
				Log.d("StudioBilling", "TorvoNoEngineActivity.onResume");
			}
			// The purchase query also waits for the GL queue to be live, for restoreReady, for a
			// SKU list and for a billing helper.
			if (wasResumedBefore && glReady && restoreReady && skuList != null && billingHelper != null) {
				billingHelper.queryPurchases();
			}
		}

		UiTask task;
		synchronized (lifecycleListeners) {
			for (int i = 0, n = lifecycleListeners.size(); i < n; ++i) {
				task = (UiTask) lifecycleListeners.get(i);
				// Each resume calls onCancel on every non-null listener task.
				if (task != null) task.onCancel();
			}
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Cleared before refreshRunState so that the engine is told to pause.
		this.resumed = false;
		this.refreshRunState(true);
		if (this.glSurfaceView != null) {
			this.glSurfaceView.onPause();
		}
		SensorManager sensors = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
		if (sensors != null) {
			// Removes every sensor registered for this listener in a single call.
			sensors.unregisterListener(this);
		}
		UiTask task;
		synchronized (lifecycleListeners) {
			for (int i = 0, n = lifecycleListeners.size(); i < n; ++i) {
				task = (UiTask) lifecycleListeners.get(i);
			}
		}
	}

	/**
	 * With awaitGlReady true, the check and the add happen under queueLock, so a runnable is
	 * either deferred or posted after every deferred one. With false, the runnable goes straight
	 * to the view, or is dropped when the view is null.
	 */
	public final void postToGlThread(boolean awaitGlReady, Runnable r) {
		if (awaitGlReady) {
			synchronized (queueLock) {
				if (!glReady) {
					deferredEvents.add(r);
					return;
				}
			}
		}
		EngineGLSurfaceView view = glSurfaceView;
		if (view != null) {
			view.queueEvent(r);
		}
	}

	/**
	 * Drains deferredEvents in batches and calls queueEvent outside the lock. A runnable added
	 * while a batch is being queued is picked up on the next pass. glReady turns true only when
	 * the list is seen empty under the lock, so later direct posts always come after everything
	 * that was deferred.
	 */
	public final void flushDeferredEvents() {
		EngineGLSurfaceView view = glSurfaceView;
		if (view == null) {
			return;
		}
		while (true) {
			ArrayList batch;
			synchronized (queueLock) {
				if (deferredEvents.isEmpty()) {
					glReady = true;
					return;
				}
				batch = new ArrayList(deferredEvents);
				deferredEvents.clear();
			}
			for (Object event : batch) {
				view.queueEvent((Runnable) event);
			}
		}
	}

	@Override
	public void onSaveInstanceState(Bundle bundle) {
		super.onSaveInstanceState(bundle);
		UiTask task;
		synchronized (lifecycleListeners) {
			for (int i = 0, n = lifecycleListeners.size(); i < n; ++i) {
				task = (UiTask) lifecycleListeners.get(i);
			}
		}
	}

	/**
	 * First product id of the purchase, or "" when the purchase is null or has no products.
	 */
	public static String getSku(Purchase purchase) {
		return purchase != null && purchase.getProducts() != null && purchase.getProducts().size() > 0 ? (String) purchase.getProducts().get(0) : "";
	}

	// Returns width and height in the first two entries, followed by the ARGB pixels.
	public static int[] GetBitmapForUnicodeText(String text, int textSize, int padding) {
		Paint paint = new Paint();
		paint.setStyle(Paint.Style.FILL);
		// Draws opaque white, anti-aliased monospace text. The colour comes from the alpha of each
		// returned pixel.
		paint.setColor(-1);
		paint.setTextSize(textSize);
		paint.setAntiAlias(true);
		paint.setTypeface(Typeface.MONOSPACE);
		paint.setTextAlign(Paint.Align.LEFT);
		Rect bounds = new Rect();
		paint.getTextBounds(text, 0, text.length(), bounds);
		int textWidth = bounds.width();
		int textHeight = bounds.height();
		// With padding 2, odd text sizes are rounded up to even. Example: bounds 37x15 become
		// 38x16, the bitmap is 42x20, and the returned array holds 842 ints.
		if (padding == 2) {
			if ((textWidth & 1) == 1) {
				textWidth++;
			}
			if ((textHeight & 1) == 1) {
				textHeight++;
			}
		}
		int width = textWidth + padding * 2;
		int height = textHeight + padding * 2;
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		float offset = padding;
		paint.ascent();
		// bounds.top is negative for glyphs above the baseline, so a baseline of padding - top
		// places the glyph top at the padding. Example: top -12 and padding 2 give y = 14.
		canvas.drawText(text, offset, bounds.top < 0 ? offset - bounds.top : offset, paint);
		int[] pixels = new int[width * height + 2];
		pixels[0] = width;
		pixels[1] = height;
		// Offset 2 and stride width put the rows right after the two size entries, in row-major
		// order.
		bitmap.getPixels(pixels, 2, width, 0, 0, width, height);
		return pixels;
	}

	/**
	 * Lists the names of the set bits in a fixed order, joined with commas. Example: 0x480 gives
	 * "orientation,screenSize", and 0 gives "".
	 */
	private static String decodeConfigMask(int mask) {
		ArrayList names = new ArrayList();
		if ((mask & 0x80) != 0) names.add("orientation");
		if ((mask & 0x400) != 0) names.add("screenSize");
		if ((mask & 0x800) != 0) names.add("smallestScreenSize");
		if ((mask & 0x100) != 0) names.add("screenLayout");
		if ((mask & 0x200) != 0) names.add("uiMode");
		if ((mask & 0x2000) != 0) names.add("layoutDirection");
		if ((mask & 0x1000) != 0) names.add("density");
		if ((mask & 0x4000) != 0) names.add("colorMode");
		if ((mask & 4) != 0) names.add("locale");
		if ((mask & 0x40000000) != 0) names.add("fontScale");
		if ((mask & 0x10) != 0) names.add("keyboard");
		if ((mask & 0x20) != 0) names.add("keyboardHidden");
		if ((mask & 0x40) != 0) names.add("navigation");
		if ((mask & 1) != 0) names.add("mcc");
		if ((mask & 2) != 0) names.add("mnc");
		StringBuilder builder = new StringBuilder();
		for (int i = 0, n = names.size(); i < n; ++i) {
			if (i > 0) builder.append(",");
			builder.append((String) names.get(i));
		}
		return builder.toString();
	}

	public static void ShowRestoreDialog() {
		TorvoNoEngineActivity activity = activeInstance;
		if (activity != null) {
			// Posts action 4 to the UI thread when an activity is live.
			activity.runOnUiThread(new EngineActionRunnable(4));
		}
	}

	public static void HideRestoreDialog() {
		TorvoNoEngineActivity activity = activeInstance;
		if (activity != null) {
			// Posts action 5 to the UI thread when an activity is live.
			activity.runOnUiThread(new EngineActionRunnable(5));
		}
	}

	/**
	 * Only queues the request on the UI thread through HttpRunnable. It returns 1 whether or not
	 * an activity was live to take the request.
	 */
	public static int MakeHttpRequest(String url, String method, String[] headers, byte[] body, long requestId, long responseKey) {

		TorvoNoEngineActivity activity = activeInstance;
		if (activity != null) {
			HttpMessage msg = new HttpMessage();
			msg.url = url;
			msg.method = method;
			msg.headers = headers;
			msg.body = body;
			msg.requestId = requestId;
			msg.responseKey = responseKey;
			activity.runOnUiThread(new HttpRunnable(msg, 0));
		}

		return 1;
	}

	/**
	 * Decodes the stream as UTF-8 in 1024-char chunks and closes it even when reading throws. A
	 * null stream gives "".
	 */
	public static String convertStreamToString(java.io.InputStream is) throws IOException {
		if (is != null) {
			Writer writer = new StringWriter();
			char[] buffer = new char[1024];
			try {
				Reader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
				int n;
				while ((n = reader.read(buffer)) != -1) {
					writer.write(buffer, 0, n);
				}
			} finally {is.close();}
			return writer.toString();
		} else {
			return "";
		}
	}

	/**
	 * Reads one byte at a time until -1. It does not close the stream.
	 */
	public static byte[] toByteArrayUsingJava(java.io.InputStream is) throws IOException {
		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		int i = is.read();
		while (i != -1) {
			baos.write(i);
			i = is.read();
		}
		return baos.toByteArray();
	}

	/**
	 * Runs a blocking request on the calling thread. Every failure is recorded as statusCode 0,
	 * and msg is always returned.
	 */
	public static HttpMessage MakeHttpRequest(HttpMessage msg, boolean readAsString, boolean followRedirect) {
		HttpURLConnection urlConnection = null;
		try {
			java.net.URL url = new java.net.URL(msg.url);
			java.net.URLConnection urlc = url.openConnection();
			if (urlc != null) urlConnection = (HttpURLConnection) urlc;
			else return msg;
			// A manual redirect repeats the request on the new connection, carrying over the cookie.
			while (true) {
				// Each pass sets the 30 s timeouts, the method, the headers and the body again on
				// the current connection, so a redirected request is sent as a full repeat.
				urlConnection.setConnectTimeout(30000);
				urlConnection.setReadTimeout(30000);
				urlConnection.setRequestMethod(msg.method);
				urlConnection.setInstanceFollowRedirects(followRedirect);
				int response_code = 0;
				// Headers come as flat name/value pairs. An odd length throws
				// ArrayIndexOutOfBoundsException, which the outer catch turns into statusCode 0.
				if (msg.headers != null)
					for (int i = 0, n = msg.headers.length; i < n; i = i + 2)
						urlConnection.setRequestProperty(msg.headers[i], msg.headers[i + 1]);
				urlConnection.setDoInput(true);
				if ((msg.body != null) && (msg.body.length > 0)) {
					urlConnection.setDoOutput(true);
					java.io.OutputStream os = urlConnection.getOutputStream();
					os.write(msg.body);
					os.flush();
					os.close();
				}
				urlConnection.connect();
				try {
					// When the first read of the status throws IOException, it is read once more.
					// A second failure goes to the outer catch.
					response_code = urlConnection.getResponseCode();
				} catch (IOException e) {
					response_code = urlConnection.getResponseCode();
				}
				// Only 301, 302 and 303 are followed by hand, and only when Location is non-empty.
				// Otherwise the redirect response itself is returned.
				boolean needToFollow = response_code != 200 && (response_code == 302 || response_code == 301 || response_code == 303);
				if (needToFollow) {
					String newUrl = urlConnection.getHeaderField("Location");
					if (newUrl != null && newUrl.length() > 0) {
						String cookie = urlConnection.getHeaderField("Set-Cookie");
						urlConnection.disconnect();
						urlConnection = (HttpURLConnection) new java.net.URL(newUrl).openConnection();
						if (cookie != null) urlConnection.setRequestProperty("Cookie", cookie);
					} else {
						needToFollow = false;
					}
				}
				if (needToFollow) {
					continue;
				}
				// The Date header as epoch milliseconds, or 0 when it is absent, is stored in
				// elapsedMs.
				long responseDate = urlConnection.getDate();
				msg.statusCode = response_code;
				msg.elapsedMs = responseDate;
				java.io.InputStream in = null;
				// getInputStream throws for error statuses, so the error stream is tried next.
				// When neither is available, the response fields stay as they were.
				try {
					in = urlConnection.getInputStream();
				} catch (Exception ex) {
				}
				if (in == null) {
					try {
						in = urlConnection.getErrorStream();
					} catch (Exception ex) {
					}
				}
				if (in != null) {
					if (readAsString) {
						String domContent = "";
						try {
							domContent = convertStreamToString(in);
						} catch (Exception ex) {
							// A failed decode keeps responseText as "" and zeroes statusCode.
							msg.statusCode = 0;
						}
						msg.responseText = domContent;
					} else {
						byte[] bytes = null;
						try {
							bytes = toByteArrayUsingJava(in);
						} catch (Exception ex) {
						}
						msg.responseBody = bytes;
					}
				}
				break;
			}
		} catch (Exception e) {
			msg.statusCode = 0;
		} finally {
			// Runs on every exit path, so the last connection opened is always disconnected.
			if (urlConnection != null) urlConnection.disconnect();
		}
		return msg;
	}

	public static native void ndkOnBillingFinished(int responseCode, String skuString);

	public static void android_open_url(String urlString) {
		try {
			Context ctx = activeInstance;
			if (ctx != null) {
				Uri uri = Uri.parse(urlString);

				Intent marketIntent = new Intent(Intent.ACTION_VIEW, uri);
				// && binds tighter than ||, so a play.google.com host matches with any scheme.
				if ("market".equalsIgnoreCase(uri.getScheme()) && "details".equalsIgnoreCase(uri.getHost()) || "play.google.com".equalsIgnoreCase(uri.getHost())) {
					marketIntent.setPackage("com.android.vending");

					try {
						ctx.startActivity(marketIntent);
						return;
					} catch (ActivityNotFoundException e) {
						if ("market".equalsIgnoreCase(uri.getScheme())) {
							Uri playStoreUri = Uri.parse("https://play.google.com/store/apps/details").buildUpon().encodedQuery(uri.getEncodedQuery()).build();
							marketIntent.setData(playStoreUri);
						}
						marketIntent.setPackage(null);
					}
				}
				ctx.startActivity(marketIntent);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Runs a GET that follows redirects, on the caller's thread. It copies the body only when it
	 * fits. Example: arrMaxSize 4096 and a 5000-byte body return 0 and leave arr untouched. An
	 * empty body, a failed fetch or no live activity also return 0.
	 */
	public static int android_get_data_from_url(String url, byte[] arr, int arrMaxSize) {
		TorvoNoEngineActivity activity = activeInstance;
		if (activity == null) {
			return 0;
		}
		HttpMessage request = new HttpMessage();
		request.url = url;
		request.method = "GET";
		HttpMessage response = MakeHttpRequest(request, false, true);
		if (response.responseBody != null && response.responseBody.length > 0 && response.responseBody.length <= arrMaxSize) {
			System.arraycopy(response.responseBody, 0, arr, 0, response.responseBody.length);
			return response.responseBody.length;
		}
		return 0;
	}
}
