/*
 * Wraps another WebChromeClient so each overridden browser callback goes to the wrapped client
 * first, and any Throwable from it is logged under logTag instead of reaching the WebView.
 * Callbacks with a return value give back the wrapped client's answer and fall back to the
 * WebChromeClient default only when that call throws. Every void callback except
 * onPermissionRequest also runs the default after the wrapped client, whether the wrapped client
 * failed or not. It also answers bridge actions through invoke2, where one action exposes the
 * wrapped client and unrecognized actions are recorded as bridge calls.
 */
package app.bridge;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class LoggingChromeClient extends WebChromeClient implements MethodHandler {
    /**
     * Tag passed to every logError call and to the BridgeCall built for unrecognized actions;
     * computed once when the class loads.
     */
    public static final String logTag = StringFog.decrypt("", "");
    /**
     * Action name for which invoke2 returns null without doing anything else.
     */
    public static final String firstAction = StringFog.decrypt("", "");
    /**
     * Action name for which invoke2 returns the wrapped client itself.
     */
    public static final String secondAction = StringFog.decrypt("", "");
    /**
     * Wrapped client; it is never checked for null, so a null delegate makes each forwarded call
     * throw a NullPointerException, which the catch blocks log before falling back to the base
     * implementation.
     */
    public final WebChromeClient delegate;
    public LoggingChromeClient(WebChromeClient delegate) {
        this.delegate = delegate;
    }

    /**
     * Handles a bridge action: the first action yields nothing, the second yields the wrapped
     * client, and any other action is forwarded as a bridge call. Failures are reported.
     */
    @Override
    public final Object invoke2(AdMessageRouter scheduler, String action,
                                ArrayList args, CallContext callContext, Environment environment) {
        try {
            // A null action throws here; the exception lands in the catch below and is reported,
            // and the caller gets null.
            if (action.equals(firstAction)) {
                return null;
            } else if (action.equals(secondAction)) {
                return delegate;
            } else {
                // Any other action is wrapped in a BridgeCall with a last argument of 0 and logged
                // against the session key built by the scheduler; the caller still receives null.
                new BridgeCall(scheduler, environment, logTag, action, 0).logTo(scheduler.buildSessionKey());
                return null;
            }
        } catch (Exception e) {
            // Failures from the branches above, including from building or logging the BridgeCall,
            // are reported with the session key and a message built around the action name, and
            // the method returns null instead of rethrowing.
            String id = scheduler.buildSessionKey();
            StringBuilder builder = new StringBuilder();
            BridgeBase.appendParts("", "", action, builder);
            ErrorReporter.report(id, BridgeBase.buildMessage("", "", builder), e, null);
            return null;
        }
    }

    @Override
    public final Bitmap getDefaultVideoPoster() {
        try {
            // The wrapped client's poster is returned as is, even when it is null; the base
            // default is used only when this call throws.
            return delegate.getDefaultVideoPoster();
        } catch (Throwable t) {
            BridgeBase.logError(logTag, StringFog.decrypt(""
                    , ""), t, false);
        }
        return super.getDefaultVideoPoster();
    }

    @Override
    public final View getVideoLoadingProgressView() {
        try {
            return delegate.getVideoLoadingProgressView();
        } catch (Throwable t) {
            BridgeBase.logError(logTag, StringFog.decrypt(""
                    , ""), t, false);
        }
        // Reached only after a logged failure, so the WebView still gets a progress view from the
        // base class.
        return super.getVideoLoadingProgressView();
    }

    @Override
    public final void getVisitedHistory(ValueCallback<String[]> callback) {
        try {
            delegate.getVisitedHistory(callback);
        } catch (Throwable t) {
            BridgeBase.logError(logTag, StringFog.decrypt(""
                    , ""), t, false);
        }
        // Runs even after the wrapped client succeeded, so the history request is offered to both
        // the wrapped client and the base implementation.
        super.getVisitedHistory(callback);
    }

    @Override
    public final void onCloseWindow(WebView window) {
        try {
            // Forwarded first; any Throwable is logged with the false flag and does not stop the
            // base call below.
            delegate.onCloseWindow(window);
        } catch (Throwable t) {
            BridgeBase.logError(logTag, StringFog.decrypt(""
                    , ""), t, false);
        }
        super.onCloseWindow(window);
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        try {
            // A true or false from the wrapped client is returned unchanged; for example, if the
            // wrapped client throws here, the result comes from the base onConsoleMessage instead.
            return delegate.onConsoleMessage(consoleMessage);
        } catch (Throwable t) {
            BridgeBase.logError(logTag, StringFog.decrypt(""
                    , ""), t, false);
        }
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public final void onConsoleMessage(String message, int lineNumber, String sourceId) {
        try {
            // The three-argument console overload follows the same order as the other void
            // callbacks: forward, log any failure, then call the base class.
            delegate.onConsoleMessage(message, lineNumber, sourceId);
        } catch (Throwable t) {
            BridgeBase.logError(logTag, StringFog.decrypt(""
                    , ""), t, false);
        }
        super.onConsoleMessage(message, lineNumber, sourceId);
    }

    @Override
    public final boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        try {
            // The wrapped client's decision on opening a window wins; the base default answers
            // only after a thrown error.
            return delegate.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        } catch (Throwable t) {
            BridgeBase.logError(logTag, StringFog.decrypt(""
                    , ""), t, false);
        }
        return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
    }

    @Override
    public final void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota, long estimatedDatabaseSize, long totalQuota,
                                        WebStorage.QuotaUpdater quotaUpdater) {
        try {
            // All six quota arguments pass unchanged, first to the wrapped client and then to the
            // base implementation.
            delegate.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
        } catch (Throwable t) {
            BridgeBase.logError(logTag, StringFog.decrypt(""
                    , ""), t, false);
        }
        super.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
    }

    @Override
    public final void onGeolocationPermissionsHidePrompt() {
        try {
            delegate.onGeolocationPermissionsHidePrompt();
        } catch (Throwable t) {
            BridgeBase.logError(logTag, StringFog.decrypt(""
                    , ""), t, false);
        }
        super.onGeolocationPermissionsHidePrompt();
    }

    @Override
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        try {
            // The origin and callback reach the wrapped client first and then the base
            // implementation, whatever the wrapped client did with the callback.
            delegate.onGeolocationPermissionsShowPrompt(origin, callback);
        } catch (Throwable t) {
            BridgeBase.logError(logTag, StringFog.decrypt(""
                    , ""), t, false);
        }
        super.onGeolocationPermissionsShowPrompt(origin, callback);
    }

    @Override
    public final void onHideCustomView() {
        try {
            delegate.onHideCustomView();
        } catch (Throwable t) {
            BridgeBase.logError(logTag, StringFog.decrypt(""
                    , ""), t, false);
        }
        super.onHideCustomView();
    }

    @Override
    public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        try {
            // The four JavaScript dialog callbacks share one rule: the wrapped client's boolean is
            // final unless that call throws.
            return delegate.onJsAlert(view, url, message, result);
        } catch (Throwable t) {
            BridgeBase.logError(logTag, StringFog.decrypt(""
                    , ""), t, false);
        }
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public final boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        try {
            return delegate.onJsBeforeUnload(view, url, message, result);
        } catch (Throwable t) {
            BridgeBase.logError(logTag, StringFog.decrypt(""
                    , ""), t, false);
        }
        return super.onJsBeforeUnload(view, url, message, result);
    }

    @Override
    public final boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        try {
            return delegate.onJsConfirm(view, url, message, result);
        } catch (Throwable t) {
            BridgeBase.logError(logTag, StringFog.decrypt(""
                    , ""), t, false);
        }
        return super.onJsConfirm(view, url, message, result);
    }

    @Override
    public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        try {
            return delegate.onJsPrompt(view, url, message, defaultValue, result);
        } catch (Throwable t) {
            BridgeBase.logError(logTag, StringFog.decrypt(""
                    , ""), t, false);
        }
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public final boolean onJsTimeout() {
        try {
            // The timeout decision uses the same fallback rule, with no arguments to pass on.
            return delegate.onJsTimeout();
        } catch (Throwable t) {
            BridgeBase.logError(logTag, StringFog.decrypt(""
                    , ""), t, false);
        }
        return super.onJsTimeout();
    }

    @Override
    public final void onPermissionRequest(PermissionRequest request) {
        try {
            // Unlike the other void callbacks, a successful call returns here, so the base
            // implementation runs only when the wrapped client threw.
            delegate.onPermissionRequest(request);
            return;
        } catch (Throwable t) {
            BridgeBase.logError(logTag, StringFog.decrypt(""
                    , ""), t, false);
        }
        try {
            // The base call is guarded too, so a failure here is logged instead of escaping the
            // callback.
            super.onPermissionRequest(request);
        } catch (Throwable t) {
            BridgeBase.logError(logTag, StringFog.decrypt(""
                    , ""), t, false);
        }
    }

    @Override
    public final void onPermissionRequestCanceled(PermissionRequest request) {
        try {
            // The cancel notification is forwarded and then the base call is always attempted;
            // each step is guarded separately, so a failure in one does not skip the other.
            delegate.onPermissionRequestCanceled(request);
        } catch (Throwable t) {
            BridgeBase.logError(logTag, StringFog.decrypt(""
                    , ""), t, false);
        }
        try {
            super.onPermissionRequestCanceled(request);
        } catch (Throwable t) {
            BridgeBase.logError(logTag, StringFog.decrypt(""
                    , ""), t, false);
        }
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        try {
            // The progress value, which the WebView reports from 0 to 100, is passed unchanged to
            // both the wrapped client and the base class.
            delegate.onProgressChanged(view, newProgress);
        } catch (Throwable t) {
            BridgeBase.logError(logTag, StringFog.decrypt(""
                    , ""), t, false);
        }
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public final void onReceivedIcon(WebView view, Bitmap icon) {
        try {
            // Icon, title and touch-icon callbacks are plain notifications: forward, log any
            // failure, then notify the base class.
            delegate.onReceivedIcon(view, icon);
        } catch (Throwable t) {
            BridgeBase.logError(logTag, StringFog.decrypt(""
                    , ""), t, false);
        }
        super.onReceivedIcon(view, icon);
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        try {
            delegate.onReceivedTitle(view, title);
        } catch (Throwable t) {
            BridgeBase.logError(logTag, StringFog.decrypt(""
                    , ""), t, false);
        }
        super.onReceivedTitle(view, title);
    }

    @Override
    public final void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
        try {
            delegate.onReceivedTouchIconUrl(view, url, precomposed);
        } catch (Throwable t) {
            BridgeBase.logError(logTag, StringFog.decrypt(""
                    , ""), t, false);
        }
        super.onReceivedTouchIconUrl(view, url, precomposed);
    }

    @Override
    public final void onRequestFocus(WebView view) {
        try {
            delegate.onRequestFocus(view);
        } catch (Throwable t) {
            BridgeBase.logError(logTag, StringFog.decrypt(""
                    , ""), t, false);
        }
        super.onRequestFocus(view);
    }

    @Override
    public final void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
        try {
            // Both custom-view overloads pass the same view and callback to the wrapped client and
            // then to the base class.
            delegate.onShowCustomView(view, requestedOrientation, callback);
        } catch (Throwable t) {
            BridgeBase.logError(logTag, StringFog.decrypt(""
                    , ""), t, false);
        }
        super.onShowCustomView(view, requestedOrientation, callback);
    }

    @Override
    public final void onShowCustomView(View view, CustomViewCallback callback) {
        try {
            delegate.onShowCustomView(view, callback);
        } catch (Throwable t) {
            BridgeBase.logError(logTag, StringFog.decrypt(""
                    , ""), t, false);
        }
        super.onShowCustomView(view, callback);
    }

    @Override
    public final boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        try {
            // The chooser decision is returned as given; the base fallback runs only when the
            // wrapped call throws.
            return delegate.onShowFileChooser(view, filePathCallback, fileChooserParams);
        } catch (Throwable t) {
            BridgeBase.logError(logTag, StringFog.decrypt(""
                    , ""), t, false);
        }
        return super.onShowFileChooser(view, filePathCallback, fileChooserParams);
    }
}
