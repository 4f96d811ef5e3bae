/*
 * Runs the whole SDK start-up on the sdk object when executed as an ErrorReportingTask. It applies
 * the config's log level and test mode, and records either the app key or the fallback id. It then
 * builds the context holder, call context, ad loader, session manager, listener and revenue
 * reporter, each from the ones built before it. When the config sets no user id, it loads a
 * persisted encrypted one or creates a new one, and then starts the session. The advertising id
 * and config callbacks are posted to ManagerBase's main handler rather than run inline. Any
 * throwable stops the remaining steps and is reported to the sdk's error listeners as
 * EXCEPTION_ON_INIT.
 */
package app.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.text.TextUtils;

import app.support.CallbackRegistry;


import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Map;
import java.util.UUID;

public final class SdkInitTask extends ErrorReportingTask {
    
    public final AdManager2 sdk;
    public final ISAdQualityConfig config;
    public final String appKey;
    public final String fallbackUserId;
    public final Application application;
    public final Activity activity;

    public SdkInitTask(AdManager2 sdk, ISAdQualityConfig config, String appKey, String fallbackUserId, Application application, Activity activity) {
        this.sdk = sdk;
        this.config = config;
        this.appKey = appKey;
        this.fallbackUserId = fallbackUserId;
        this.application = application;
        this.activity = activity;
    }

    @Override
    public final void execute2() {
        // Starts as the config's user id and is replaced further down by a stored or new id when
        // the config reports no user id set.
        String sessionId  = null;
        try {
            sessionId = this.config.getUserId();

            // The level is written under the sdk's monitor, and updateLogger then applies it.
            synchronized (this.sdk) {
                this.sdk.logLevel = this.config.getLogLevel();
            }

            this.sdk.updateLogger();
            // A non-empty app key picks the primary-id path here and below. Otherwise the fallback
            // user id is used for logging, the init params and AdQualityHolder.
            boolean isExistingApp = !TextUtils.isEmpty(this.appKey);
            if (isExistingApp) {
                String tag = StringFog.decrypt("", "");
                AdLog.logInfoDetailed(tag, tag, StringFog.decrypt("", "") + this.appKey, true);
            } else {
                String tag = StringFog.decrypt("", "");
                AdLog.logInfoDetailed(tag, tag, StringFog.decrypt("", "") + this.fallbackUserId, true);
            }

            LocalBroadcastRegistry.getInstance(this.application.getApplicationContext()).resume();
            AdManager2.setTestMode(this.sdk, this.config.isTestMode());
            if (this.config.isTestMode()) {
                AdLog.logDebugSimple(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
            }

            try {
                // Loads a class by name only to probe for it; a missing class or any other failure
                // is ignored.
                Class.forName(StringFog.decrypt("", ""));
            } catch (Throwable ignored) {
            }

            // Screen size comes from the activity when one was passed, otherwise from the
            // application context.
            if (this.activity != null) {
                DeviceInfo.updateScreenSizeFromActivity(this.activity);
            } else if (this.application != null) {
                DeviceInfo.updateScreenSize(this.application.getApplicationContext());
            }

            if (isExistingApp) {
                AdManager2.getInitParams(this.sdk).primaryId =  this.appKey;
            } else {
                AdManager2.getInitParams(this.sdk).fallbackId =  this.fallbackUserId;
            }

            AdManager2.getInitParams(this.sdk).initializationSource =  this.config.getInitializationSource();
            AdManager2.getInitParams(this.sdk).coppa =  this.config.getCoppa();
            AdManager2.getInitParams(this.sdk).deviceIdType = this.config.getDeviceIdType();
            if (this.config.getMetaData() != null) {
                AdConfig initParams = AdManager2.getInitParams(this.sdk);
                Map<String, String> metaData = this.config.getMetaData();
                // The extra map is cleared and refilled from the config metadata, so earlier
                // entries do not survive.
                initParams.extraJson.clear();
                if (metaData != null) {
                    initParams.extraJson.putAll(metaData);
                }
                // When one particular metadata key is present, its value is also copied into
                // extraId.
                if (this.config.getMetaData().containsKey(StringFog.decrypt("", ""))) {
                    AdManager2.getInitParams(this.sdk).extraId = this.config.getMetaData().get(StringFog.decrypt("", ""));
                }
            }

            Context appContext = this.application.getApplicationContext();
            this.sdk.context = appContext;
            AdQualityHolder.INSTANCE.init(appContext, isExistingApp ? this.appKey : this.fallbackUserId);
            this.sdk.contextHolder = new AppContextHolder(appContext);
            // contextHolder and callContext are set before ManagerBase init and the ad loader,
            // because both constructions read contextHolder.
            this.sdk.callContext = new CallContext(appContext,  this.sdk.sdkConfig.keyThree, "");
             ManagerBase.getInstance().init(appContext, this.sdk.contextHolder, this.sdk.sdkConfig,  new InitCallback(this, 21), AdManager2.getInitCallback( this.sdk));
            this.sdk.adLoader = new AdLoader(  appContext, this.sdk.contextHolder,  this.sdk.sdkConfig.keyFour);
            // The advertising id is resolved once here. The same value goes to the posted
            // callback, the session manager and the listener.
            String resolvedId =  AdvertisingIdProvider.getId(appContext);
            AppConfig idDispatcher = ManagerBase.getInstance();
            AdCallback2 idCallback = new AdCallback2(this, resolvedId);
            Handler idHandler = idDispatcher.mainHandler;
            // If ManagerBase has no main handler, this callback is skipped without error; the same
            // holds for the config callback below.
            if (idHandler != null) {
                idHandler.post(new DeferredListenerTask(idDispatcher, idCallback));
            }
            AppConfig initDispatcher = ManagerBase.getInstance();
            InitCallback initCallback = new InitCallback(this, 2);
            Handler initHandler = initDispatcher.mainHandler;
            if (initHandler != null) {
                initHandler.post(new ConfigReadyCallback(initDispatcher, initCallback));
            }
            AdManager2.attachContext( this.sdk,  appContext);
            // The session manager is told whether an activity was supplied.
            this.sdk.sessionManager = new SessionManager( appContext,  AdManager2.getInitParams(  this.sdk),  this.sdk.sdkConfig, this.activity != null, resolvedId, new AdListenerForwarder(this));
            // With no configured user id, the id is kept encrypted in a CounterStore. The cipher
            // is built from the package name, the device id and a fixed key, so the stored value
            // can be read back on later launches.
            if (!this.config.isUserIdSet()) {
                AdManager2.getInitParams(this.sdk).userIdGenerated = true;
                Context ctx = this.sdk.sessionManager.context;
                String storeName = SessionManager.STORAGE_NAME;
                String keyAlias = SessionManager.PREFS_NAME;
                Context appCtx = ctx.getApplicationContext();
                CounterStore store = new CounterStore(appCtx, storeName);
                CipherHelper cipher = new CipherHelper(appCtx.getPackageName(), DeviceIdProvider.getDeviceId(appCtx), keyAlias, BridgeBase.cipherKey);

                String existingSessionId = null;
                try {
                    String encrypted = store.get(SessionManager.USER_ID_KEY);
                    if (encrypted != null && !TextUtils.isEmpty(encrypted)) {
                        try {
                            encrypted = cipher.decrypt(encrypted);
                        } catch (BridgeException e) {
                            encrypted = "";
                        }

                        existingSessionId = encrypted;
                    } else {
                        existingSessionId = null;
                    }
                } catch (Throwable ignored) {
                }

                // A missing, empty, undecryptable or unreadable id is replaced by a random UUID
                // and stored encrypted. A failed write is ignored, so the id may not persist.
                if (TextUtils.isEmpty(existingSessionId)) {
                    existingSessionId = UUID.randomUUID().toString();

                    try {
                        store.put(SessionManager.USER_ID_KEY, cipher.encrypt(existingSessionId));
                    } catch (Throwable ignored) {
                    }
                }

                sessionId = existingSessionId;
            }

            // The observer is added only when the sdk reports itself active; the callback on the
            // next line is always added.
            if (this.sdk.isActive()) {
                this.sdk.sessionManager.addObserver(new ConfigHolder2(this));
            }

            this.sdk.sessionManager.addCallback(new ConfigHolder(this));
            CallContext sdkContext = new CallContext(this);
            CallbackRegistry cleaner = new CallbackRegistry(sdkContext);
            this.sdk.listener = new AdListener2( this.sdk.adLoader, this.sdk.sessionManager, resolvedId, cleaner, new InitStateListener(this));
            this.sdk.listener.listenerHolder.listener = new AdListenerForwarder(this);
             this.sdk.revenueReporter = new RevenueReporter( this.sdk.listener);
             this.sdk.sessionHolder = new androidx.core.graphics.d_2( this.sdk.sessionManager);
            AdLog.logDebugRemote(StringFog.decrypt("", ""), StringFog.decrypt("", "") +  this.sdk.sdkConfig.label);

            // The session starts with the activity when one was given, otherwise with the
            // application context.
            Context start = this.activity != null ? this.activity : appContext;
             this.sdk.startSession(start, sessionId, true, false, true);

            try {
                // The receiver's callbacks run on TaskRunner2's handler. A registration failure is
                // logged and does not abort start-up.
                com.google.android.gms.internal.ads.oi receiver = new com.google.android.gms.internal.ads.oi(2);
                IntentFilter filter = new IntentFilter(StringFog.decrypt("", ""));
                appContext.registerReceiver(receiver, filter, null, TaskRunner2.handler);
            } catch (Throwable error) {
                AdLog.logErrorDetailed(AdManager2.TAG, AdManager2.TAG, StringFog.decrypt("", ""), error, null, true);
            }

            // Tracking and completion come last, after the session has started.
            AdManager2.startTracking(this.sdk);
            AdManager2.completeInit(this.sdk);
        } catch (Throwable throwable) {
            // The same string is both the logged message and the error detail sent to the
            // listeners.
            String dispatchInitErrorString = StringFog.decrypt("", "");
            BridgeBase.logException(StringFog.decrypt("", ""), dispatchInitErrorString, throwable, true, false, true);
            InitErrorReporter reporter = this.sdk.errorReporter;
            ISAdQualityInitError dispatchInitError = ISAdQualityInitError.EXCEPTION_ON_INIT;

            reporter.dispatchError(reporter.listeners, dispatchInitError, dispatchInitErrorString);
        }

    }
}
