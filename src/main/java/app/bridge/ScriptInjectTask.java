/*
 * Builds a script from the cached client's template by replacing placeholders in turn: a setting
 * value or its default, the client url, the client type or an empty string depending on the entry
 * flag, and the entry name. The result is encoded and handed to a ScriptEvaluator task for
 * execution.
 */
package app.bridge;

import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class ScriptInjectTask extends ErrorReportingTask {
    public final StringFlagEntry entry;
    public final WebView webView;

    public ScriptInjectTask(StringFlagEntry entry, WebView webView) {
        this.entry = entry;
        this.webView = webView;
    }

    @Override
    public final void execute2() {
        StringFlagEntry entry = this.entry;
        String script = StringFlagEntry.cachedClient.name;
        try {
            String placeholder = StringFog.decrypt("", "");
            SdkSettings settings = ManagerBase.getInstance().sdkConfig;
            JSONObject data;
            // The settings data is read while holding the settings lock.
            synchronized (settings) {
                data = (JSONObject) settings.a;
            }
            script = script.replace(placeholder, data.optString(StringFog.decrypt("", ""), settings.defaultValue));
            script = script.replace(StringFog.decrypt("", ""), StringFlagEntry.cachedClient.url);
            // A disabled entry replaces its placeholder with an empty string instead of the client
            // type.
            if (entry.enabled) {
                script = script.replace(StringFog.decrypt("", ""), StringFlagEntry.cachedClient.type);
            } else {
                script = script.replace(StringFog.decrypt("", ""), "");
            }
            script = script.replace(StringFog.decrypt("", ""), entry.name);
        } catch (Throwable th) {
            // Replacements done before the failure stay in script, and the partly filled script is
            // still encoded and submitted below.
            AdLog.logErrorSimple(StringFlagEntry.TAG,
                    StringFog.decrypt("", "") + th.getLocalizedMessage());
        }
        // getBytes uses the platform default charset.
        String encoded = BridgeBase.encodeBytes(script.getBytes());
        TaskRunner2.submit(new ScriptEvaluator(this, encoded));
    }
}
