package app.bridge;

import android.view.KeyEvent;
import android.view.View;

import org.json.JSONObject;

/**
 * Task that hands a key event callback with its view and config to the owning host.
 */
public final class KeyEventTask2 extends ErrorReportingTask {
	public final AdEventHost owner;
	public final JSONObject config;
	public final View view;
	public final WebViewBridge listener;
	public final KeyEvent.Callback callback;

	public KeyEventTask2(AdEventHost owner, JSONObject config, View view,
				  WebViewBridge listener, KeyEvent.Callback callback) {
		this.owner = owner;
		this.config = config;
		this.view = view;
		this.listener = listener;
		this.callback = callback;
	}

	@Override
	public final void execute2() {
		owner.n(config, view, listener, callback);
	}
}
