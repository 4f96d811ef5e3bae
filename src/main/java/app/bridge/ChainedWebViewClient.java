/*
 * Puts two WebViewClients behind the single client slot of a WebView. Each callback goes to
 * baseClient first, inside a catch that logs and swallows any Throwable. The callback then goes to
 * nextClient, or to the default WebViewClient behaviour when nextClient is null. Where a callback
 * returns a value, the value comes from nextClient or super and never from baseClient; the one
 * exception is onRenderProcessGone, which returns true when there is no nextClient. URL-override
 * decisions are combined: if baseClient claims a URL, the claim is passed down through nested
 * ChainedWebViewClients and true is returned. invoke2 lets bridge callers fetch either wrapped
 * client by key.
 */
package app.bridge;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.compat.RenderProcessHelper;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class ChainedWebViewClient extends WebViewClient implements AdCallback, MethodHandler {

    /**
     * Tag used by every logError call in this class and by the BridgeCall logged for an unknown
     * method name.
     */
    public static final String TAG = StringFog.decrypt("", "");

    /**
     * The two method names that invoke2 recognises: FIRST_KEY returns nextClient and SECOND_KEY
     * returns baseClient.
     */
    public static final String FIRST_KEY = StringFog.decrypt("", "");
    public static final String SECOND_KEY = StringFog.decrypt("", "");

    /**
     * Receives each callback after baseClient and supplies any return value. It may be null, in
     * which case the WebViewClient defaults apply. When it is itself a ChainedWebViewClient, a
     * forced override is passed down into it.
     */
    public final WebViewClient nextClient;

    /**
     * Always called before nextClient. Its exceptions are logged and swallowed, so a failing base
     * client cannot stop delivery to nextClient.
     */
    public final WebViewClient baseClient;

    /**
     * The argument order matters: the first argument becomes nextClient and the second becomes
     * baseClient.
     */
    public ChainedWebViewClient(final WebViewClient debugWebViewClient, final WebViewClient webViewClient) {
        nextClient = debugWebViewClient;
        baseClient = webViewClient;
    }

    /**
     * baseClient is always asked first, because the || evaluates its call before looking at
     * forward. If it claims the request, or forward is true, the method returns true. When
     * nextClient is also chained, that inner chain is first called with forward set, so its own
     * base clients still see the request. A plain nextClient is not consulted at all in that case.
     * For example, if baseClient returns true and nextClient is a plain WebViewClient, the result
     * is true and nextClient is never called.
     */
    public boolean shouldOverrideRequest(final WebView webView, final WebResourceRequest webResourceRequest, final boolean forward) {
        final WebViewClient next = nextClient;
        try {
            if (baseClient.shouldOverrideUrlLoading(webView, webResourceRequest) || forward) {
                if (next instanceof final ChainedWebViewClient chained) {
                    // The recursive result is ignored. With forward true the inner call always
                    // returns true, so this call exists only to notify the inner chain.
                    chained.shouldOverrideRequest(webView, webResourceRequest, true);
                    return true;
                }
                return true;
            }
        } catch (final Throwable e) {
            BridgeBase.logError(TAG, StringFog.decrypt("", ""), e, false);
        }

        // This point is reached when baseClient returned false with forward false, or when
        // baseClient threw. For example, if base returns false and next returns true, the result
        // is true.
        if (next != null) {
            try {
                return next.shouldOverrideUrlLoading(webView, webResourceRequest);
            } catch (final Throwable e) {
                BridgeBase.logError(TAG, StringFog.decrypt("", ""), e, false);
            }
        }
        // Used when nextClient is null or threw. The default WebViewClient returns false, which
        // lets the WebView load the URL itself.
        return super.shouldOverrideUrlLoading(webView, webResourceRequest);
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView webView, final WebResourceRequest webResourceRequest) {
        // External calls start with forward set to false, so only baseClient's answer can force
        // the override.
        return shouldOverrideRequest(webView, webResourceRequest, false);
    }

    /**
     * String-URL version of shouldOverrideRequest, with the same forwarding rules. The one
     * difference is that a nextClient whose class is exactly WebViewClient is skipped.
     */
    public boolean shouldOverrideUrl(final WebView webView, final String url, final boolean forward) {
        final WebViewClient next = nextClient;
        try {
            if (baseClient.shouldOverrideUrlLoading(webView, url) || forward) {
                if (next instanceof final ChainedWebViewClient chained) {
                    chained.shouldOverrideUrl(webView, url, true);
                    return true;
                }
                return true;
            }
        } catch (final Throwable e) {
            BridgeBase.logError(TAG, StringFog.decrypt("", ""), e, false);
        }
        // A bare WebViewClient instance would only repeat the default, so it is skipped and super
        // answers instead. Subclasses of WebViewClient are still asked.
        if (next != null && !next.getClass().equals(WebViewClient.class)) {
            try {
                return next.shouldOverrideUrlLoading(webView, url);
            } catch (final Throwable e) {
                BridgeBase.logError(TAG, StringFog.decrypt("", ""), e, false);
            }
        }
        return super.shouldOverrideUrlLoading(webView, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView webView, final String url) {
        return shouldOverrideUrl(webView, url, false);
    }

    @Override
    public void doUpdateVisitedHistory(final WebView webView, final String url, final boolean isReload) {
        try {
            baseClient.doUpdateVisitedHistory(webView, url, isReload);
        } catch (final Throwable e) {
            BridgeBase.logError(TAG, StringFog.decrypt("", ""), e, false);
        }
        // Unlike the base call, an exception thrown by nextClient here is not caught and reaches
        // the WebView's caller. The other void callbacks below follow the same pattern unless they
        // add their own catch.
        if (nextClient != null) nextClient.doUpdateVisitedHistory(webView, url, isReload);
        else super.doUpdateVisitedHistory(webView, url, isReload);
    }

    @Override
    public void onFormResubmission(final WebView webView, final Message dontResend, final Message resend) {
        try {
            baseClient.onFormResubmission(webView, dontResend, resend);
        } catch (final Throwable e) {
            BridgeBase.logError(TAG, StringFog.decrypt("", ""), e, false);
        }
        // The forwarding step catches only Error. A RuntimeException from nextClient or super
        // therefore propagates, while linkage and similar errors are logged.
        try {
            if (nextClient != null) nextClient.onFormResubmission(webView, dontResend, resend);
            else super.onFormResubmission(webView, dontResend, resend);
        } catch (final Error e) {
            BridgeBase.logError(TAG, StringFog.decrypt("", ""), e, false);
        }
    }

    @Override
    public void onLoadResource(final WebView webView, final String url) {
        try {
            baseClient.onLoadResource(webView, url);
        } catch (final Throwable e) {
            BridgeBase.logError(TAG, StringFog.decrypt("", ""), e, false);
        }
        if (nextClient != null) nextClient.onLoadResource(webView, url);
        else super.onLoadResource(webView, url);
    }

    @Override
    public void onPageCommitVisible(final WebView webView, final String url) {
        try {
            baseClient.onPageCommitVisible(webView, url);
        } catch (final Throwable e) {
            BridgeBase.logError(TAG, StringFog.decrypt("", ""), e, false);
        }
        if (nextClient != null) nextClient.onPageCommitVisible(webView, url);
        else super.onPageCommitVisible(webView, url);
    }

    @Override
    public void onPageFinished(final WebView webView, final String url) {
        try {
            baseClient.onPageFinished(webView, url);
        } catch (final Throwable e) {
            BridgeBase.logError(TAG, StringFog.decrypt("", ""), e, false);
        }
        if (nextClient != null) nextClient.onPageFinished(webView, url);
        else super.onPageFinished(webView, url);
    }

    @Override
    public void onPageStarted(final WebView webView, final String url, final Bitmap favicon) {
        try {
            baseClient.onPageStarted(webView, url, favicon);
        } catch (final Throwable e) {
            BridgeBase.logError(TAG, StringFog.decrypt("", ""), e, false);
        }
        if (nextClient != null) nextClient.onPageStarted(webView, url, favicon);
        else super.onPageStarted(webView, url, favicon);
    }

    @Override
    public void onReceivedClientCertRequest(final WebView webView, final ClientCertRequest request) {
        try {
            baseClient.onReceivedClientCertRequest(webView, request);
        } catch (final Throwable e) {
            BridgeBase.logError(TAG, StringFog.decrypt("", ""), e, false);
        }
        // Here both steps are guarded, so a failure in nextClient is logged as well. With no
        // nextClient, the default implementation cancels the certificate request.
        try {
            if (nextClient != null) nextClient.onReceivedClientCertRequest(webView, request);
            else super.onReceivedClientCertRequest(webView, request);
        } catch (final Throwable e) {
            BridgeBase.logError(TAG, StringFog.decrypt("", ""), e, false);
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onReceivedError(final WebView webView, final int i, final String s, final String s1) {
        try {
            baseClient.onReceivedError(webView, i, s, s1);
        } catch (final Throwable e) {
            BridgeBase.logError(TAG, StringFog.decrypt("", ""), e, false);
        }
        if (nextClient != null) nextClient.onReceivedError(webView, i, s, s1);
        else super.onReceivedError(webView, i, s, s1);
    }

    @Override
    public void onReceivedError(final WebView webView, final WebResourceRequest webResourceRequest, final WebResourceError webResourceError) {
        try {
            baseClient.onReceivedError(webView, webResourceRequest, webResourceError);
        } catch (final Throwable e) {
            BridgeBase.logError(TAG, StringFog.decrypt("", ""), e, false);
        }

        if (nextClient != null) nextClient.onReceivedError(webView, webResourceRequest, webResourceError);
        else super.onReceivedError(webView, webResourceRequest, webResourceError);
    }

    @Override
    public void onReceivedHttpAuthRequest(final WebView webView, final HttpAuthHandler handler, final String host, final String realm) {
        try {
            baseClient.onReceivedHttpAuthRequest(webView, handler, host, realm);
        } catch (final Throwable e) {
            BridgeBase.logError(TAG, StringFog.decrypt("", ""), e, false);
        }
        if (nextClient != null)
            nextClient.onReceivedHttpAuthRequest(webView, handler, host, realm);
        else super.onReceivedHttpAuthRequest(webView, handler, host, realm);
    }

    @Override
    public void onReceivedHttpError(final WebView webView, final WebResourceRequest request, final WebResourceResponse errorResponse) {
        try {
            baseClient.onReceivedHttpError(webView, request, errorResponse);
        } catch (final Throwable e) {
            BridgeBase.logError(TAG, StringFog.decrypt("", ""), e, false);
        }
        if (nextClient != null) nextClient.onReceivedHttpError(webView, request, errorResponse);
        else super.onReceivedHttpError(webView, request, errorResponse);
    }

    @Override
    public void onReceivedLoginRequest(final WebView webView, final String realm, final String login, final String s2) {
        try {
            baseClient.onReceivedLoginRequest(webView, realm, login, s2);
        } catch (final Throwable e) {
            BridgeBase.logError(TAG, StringFog.decrypt("", ""), e, false);
        }
        if (nextClient != null) nextClient.onReceivedLoginRequest(webView, realm, login, s2);
        else super.onReceivedLoginRequest(webView, realm, login, s2);
    }

    @Override
    public void onReceivedSslError(final WebView webView, final SslErrorHandler handler, final SslError error) {
        try {
            baseClient.onReceivedSslError(webView, handler, error);
        } catch (final Throwable e) {
            BridgeBase.logError(TAG, StringFog.decrypt("", ""), e, false);
        }
        // baseClient and nextClient receive the same handler. When nextClient is null, the default
        // implementation cancels the load.
        if (nextClient != null) nextClient.onReceivedSslError(webView, handler, error);
        else super.onReceivedSslError(webView, handler, error);
    }

    @Override
    public boolean onRenderProcessGone(final WebView webView, final RenderProcessGoneDetail detail) {
        try {
            // baseClient is reached through RenderProcessHelper rather than by calling its method
            // directly.
            RenderProcessHelper.dispatchRenderProcessGone(baseClient, webView, detail);
        } catch (final Throwable e) {
            BridgeBase.logError(TAG, StringFog.decrypt("", ""), e, false);
        }
        // With no nextClient the method returns true, which tells WebView the loss was handled
        // instead of leaving the default to end the process.
        if (nextClient != null) return nextClient.onRenderProcessGone(webView, detail);
        else return true;
    }

    @Override
    public void onScaleChanged(final WebView webView, final float oldScale, final float newScale) {
        try {
            baseClient.onScaleChanged(webView, oldScale, newScale);
        } catch (final Throwable e) {
            BridgeBase.logError(TAG, StringFog.decrypt("", ""), e, false);
        }
        if (nextClient != null) nextClient.onScaleChanged(webView, oldScale, newScale);
        else super.onScaleChanged(webView, oldScale, newScale);
    }

    @Override
    public void onTooManyRedirects(final WebView webView, final Message message, final Message message2) {
        try {
            baseClient.onTooManyRedirects(webView, message, message2);
        } catch (final Throwable e) {
            BridgeBase.logError(TAG, StringFog.decrypt("", ""), e, false);
        }
        if (nextClient != null) nextClient.onTooManyRedirects(webView, message, message2);
        else super.onTooManyRedirects(webView, message, message2);
    }

    @Override
    public void onUnhandledKeyEvent(final WebView webView, final KeyEvent event) {
        try {
            baseClient.onUnhandledKeyEvent(webView, event);
        } catch (final Throwable e) {
            BridgeBase.logError(TAG, StringFog.decrypt("", ""), e, false);
        }
        if (nextClient != null) nextClient.onUnhandledKeyEvent(webView, event);
        else super.onUnhandledKeyEvent(webView, event);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(final WebView webView, final WebResourceRequest request) {
        try {
            // The response from baseClient is discarded. The response actually served comes from
            // nextClient, or from super, whose null lets the WebView load the resource normally.
            baseClient.shouldInterceptRequest(webView, request);
        } catch (final Throwable e) {
            BridgeBase.logError(TAG, StringFog.decrypt("", ""), e, false);
        }
        if (nextClient != null) return nextClient.shouldInterceptRequest(webView, request);
        else return super.shouldInterceptRequest(webView, request);
    }

    @Override
    @SuppressWarnings("deprecation")
    public WebResourceResponse shouldInterceptRequest(final WebView webView, final String s) {
        try {
            // As in the request-object overload, only nextClient's or super's response is
            // returned.
            baseClient.shouldInterceptRequest(webView, s);
        } catch (final Throwable e) {
            BridgeBase.logError(TAG, StringFog.decrypt("", ""), e, false);
        }
        if (nextClient != null) return nextClient.shouldInterceptRequest(webView, s);
        else return super.shouldInterceptRequest(webView, s);
    }

    @Override
    public boolean shouldOverrideKeyEvent(final WebView webView, final KeyEvent event) {
        try {
            // baseClient's answer is not used. Whether the WebView handles the key is decided by
            // nextClient, or by super when nextClient is null.
            baseClient.shouldOverrideKeyEvent(webView, event);
        } catch (final Throwable e) {
            BridgeBase.logError(TAG, StringFog.decrypt("", ""), e, false);
        }
        if (nextClient != null) return nextClient.shouldOverrideKeyEvent(webView, event);
        else return super.shouldOverrideKeyEvent(webView, event);
    }

    // Returns one of the wrapped clients for the two keys; any other method is forwarded as a bridge call.
    @Override
    public Object invoke2(final AdMessageRouter router, final String method, final ArrayList args, final CallContext ctx, final Environment env) {
        try {
            if (method.equals(FIRST_KEY)) {
                return nextClient;
            }
            if (method.equals(SECOND_KEY)) {
                return baseClient;
            }
            // An unrecognised name is logged as a BridgeCall under the router's session key, and
            // the method returns null.
            new BridgeCall(router, env, TAG, method, 0).logTo(router.buildSessionKey());
            return null;
        } catch (final Exception e) {
            // Any Exception ends here, including a null method name, which fails on equals. The
            // failure is reported with a message built from the method name, and the call returns
            // null.
            final String sessionKey = router.buildSessionKey();
            final StringBuilder builder = new StringBuilder();
            BridgeBase.appendTo("", "", method, builder);
            ErrorReporter.report(sessionKey, BridgeBase.buildString("", "", builder), e, null);
            return null;
        }
    }
}
