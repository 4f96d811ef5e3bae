package app.bridge;

import android.app.Application;
import android.content.Context;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.StringFog;

/**
 * The engine's single manager: keeps the init parameters, the log level, the session
 * manager and the trackers that SdkInitTask builds, and the init/enable state.
 */
public final class AdManager2 {
    public static final String TAG = StringFog.decrypt("", "");
    public static AdManager2 instance;

    public final ObfuscatedKeys sdkConfig = new ObfuscatedKeys();
    public final AdConfig initParams = new AdConfig();
    public final InitErrorReporter errorReporter = new InitErrorReporter(new CallbackAdapter((Object) this));
    public ISAdQualityLogLevel logLevel = ISAdQualityLogLevel.INFO;
    public boolean logDisabled;
    public boolean testMode;
    public boolean enabled = true;
    public boolean initialized;
    public boolean destroyed;
    public String userId;
    public Context context;
    public AppContextHolder contextHolder;
    public CallContext callContext;
    public AdLoader adLoader;
    public SessionManager sessionManager;
    public RevenueReporter revenueReporter;
    public androidx.core.graphics.d_2 sessionHolder;
    public ISAdQualityAdListener adListener;
    public AdListener2 listener;

    public static synchronized AdManager2 getInstance() {
        if (instance == null) {
            instance = new AdManager2();
        }
        return instance;
    }

    public static AdConfig getInitParams(AdManager2 manager) {
        return manager.initParams;
    }

    public static void setTestMode(AdManager2 manager, boolean testMode) {
        synchronized (manager) {
            manager.testMode = testMode;
        }
    }

    /** The debug flag handed to the config manager: true in test mode. */
    public static boolean getInitCallback(AdManager2 manager) {
        synchronized (manager) {
            return manager.testMode;
        }
    }

    public static void attachContext(AdManager2 manager, Context context) {
        synchronized (manager) {
            manager.context = context;
        }
    }

    /** Starts following the app's activities once the application context is known. */
    public static void startTracking(AdManager2 manager) {
        Context context = manager.context;
        if (context instanceof Application) {
            ActivityTracker.getInstance().init((Application) context, null);
        }
    }

    public static void completeInit(AdManager2 manager) {
        synchronized (manager) {
            manager.initialized = true;
        }
    }

    /** At verbose level every line is printed, also those not marked for release builds. */
    public final synchronized void updateLogger() {
        this.logDisabled = this.logLevel == ISAdQualityLogLevel.VERBOSE;
    }

    public final synchronized boolean isEnabled() {
        return this.enabled;
    }

    public final synchronized void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isActive() {
        return isEnabled();
    }

    /**
     * Starts the session of the given user: {@code init} sets the session manager up,
     * {@code restart} restarts it, {@code send} starts sending when it is ready.
     */
    public final void startSession(Context context, String userId, boolean init, boolean restart, boolean send) {
        synchronized (this) {
            this.userId = userId;
            if (this.context == null && context != null) {
                this.context = context.getApplicationContext();
            }
        }
        SessionManager manager = this.sessionManager;
        if (manager == null) {
            return;
        }
        if (init) {
            manager.init();
        }
        if (restart) {
            manager.restart();
        }
        if (send) {
            SessionManager.startIfReady(manager);
        }
    }
}
