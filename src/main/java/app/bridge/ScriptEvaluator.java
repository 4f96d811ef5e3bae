package app.bridge;

import android.webkit.WebView;

import java.nio.charset.StandardCharsets;

/** Runs a script, handed over Base64-encoded, in the WebView of an injection task on the main thread. */
public final class ScriptEvaluator extends ErrorReportingTask {
    public final ScriptInjectTask owner;
    public final String encoded;

    public ScriptEvaluator(ScriptInjectTask owner, String encoded) {
        this.owner = owner;
        this.encoded = encoded;
    }

    @Override
    public final void execute2() {
        final WebView webView = this.owner.webView;
        final String script = new String(BridgeBase.decodeBytes(this.encoded), StandardCharsets.UTF_8);
        Dispatcher.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript(script, null);
            }
        });
    }
}
