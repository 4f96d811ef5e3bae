/*
 * Watches one WebView's page events and passes them to registered listeners. The constructor
 * installs a chained client that combines a client from WebViewClientFactory with a
 * UrlTrackingWebViewClient, creates a WebViewBinder, and calls createWebChromeClient. The view is
 * held only weakly, so once it is collected these steps are skipped. dispose clears the listeners
 * and removes the view from the shared registry.
 */
package app.bridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;
import java.util.WeakHashMap;

public final class WebViewTracker implements WebViewListener {
	/**
	 * Static map with weak WebView keys, so entries disappear once a view is collected; dispose
	 * also removes its view explicitly.
	 */
	public static final WeakHashMap registry;
	public final String tag;
	public final WeakViewHolder viewRef;
	/**
	 * A set, so registering the same listener twice delivers each event once; null entries are
	 * skipped on dispatch.
	 */
	public final HashSet listeners;

	static {
		StringFog.decrypt("", "");
		registry = new WeakHashMap();
	}

	public WebViewTracker(WebView view, String tag) {
		this.listeners = new HashSet();
		this.tag = tag;
		this.viewRef = new WeakViewHolder(view);
		this.attachClient();
		new WebViewBinder(this);
		WebView webView = (WebView) this.viewRef.viewRef.get();
		if (webView != null) {
			try {
				WebViewClientFactory.createWebChromeClient(webView);
			} catch (Exception e) {
				// A failure here is logged and not rethrown; the return only ends the constructor
				// early, and the client attached before stays in place.
				BridgeBase.logException(WeakViewHolder.TAG, StringFog.decrypt("", ""), e, false);
				return;
			}
		}
	}

	// listeners are notified from a copy so they may unregister while being called
	@Override
	public final void dispatchPageStarted(WebView view, String url, boolean flag) {
		Iterator iterator = new HashSet(this.listeners).iterator();
		while (iterator.hasNext()) {
			WebViewListener listener = (WebViewListener) iterator.next();
			if (listener != null) {
				listener.dispatchPageStarted(view, url, flag);
			}
		}
	}

	@Override
	public final void dispatchPageVisible(WebView view) {
		Iterator iterator = new HashSet(this.listeners).iterator();
		while (iterator.hasNext()) {
			WebViewListener listener = (WebViewListener) iterator.next();
			if (listener != null) {
				listener.dispatchPageVisible(view);
			}
		}
	}

	@Override
	public final void dispatchError(WebView view, String source, String detail) {
		Iterator iterator = new HashSet(this.listeners).iterator();
		while (iterator.hasNext()) {
			WebViewListener listener = (WebViewListener) iterator.next();
			if (listener != null) {
				listener.dispatchError(view, source, detail);
			}
		}
	}

	@Override
	public final void dispatchResource(WebView view, String url) {
		Iterator iterator = new HashSet(this.listeners).iterator();
		while (iterator.hasNext()) {
			WebViewListener listener = (WebViewListener) iterator.next();
			if (listener != null) {
				listener.dispatchResource(view, url);
			}
		}
	}

	/** Stops passing the WebView's page events on and forgets the WebView. */
	public final void dispose() {
		// Listeners are cleared first, so events that arrive later reach no one; the chained
		// client remains installed on the view.
		this.listeners.clear();
		WebView webView = (WebView) this.viewRef.viewRef.get();
		if (webView != null) {
			registry.remove(webView);
		}
	}

	public final void attachClient() {
		UrlTrackingWebViewClient trackingClient = new UrlTrackingWebViewClient(this);
		WeakViewHolder holder = this.viewRef;
		WebView webView = (WebView) holder.viewRef.get();
		if (webView != null) {
			try {
				WebViewClient client = WebViewClientFactory.createWebViewClient(webView);
				ChainedWebViewClient chained = new ChainedWebViewClient(client, trackingClient);
				// Only a weak reference to the chained client is kept here; the WebView holds the
				// strong one through setWebViewClient.
				holder.listenerRef = new WeakReference(chained);
				webView.setWebViewClient(chained);
				holder.attached = true;
				return;
			} catch (Exception e) {
				BridgeBase.logException(WeakViewHolder.TAG, StringFog.decrypt("", ""), e, false);
			}
		}
		// attached ends true only after setWebViewClient succeeds; it is false when the view is
		// gone or any step threw.
		holder.attached = false;
	}
}
