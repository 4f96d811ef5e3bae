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
        String script = StringFlagEntry.cachedClient.template;
        try {
            String placeholder = StringFog.decrypt("", "");
            SdkSettings settings = ManagerBase.getInstance().settings;
            JSONObject data;
            synchronized (settings) {
                data = (JSONObject) settings.data;
            }
            script = script.replace(placeholder, data.optString(StringFog.decrypt("", ""), settings.defaultValue));
            script = script.replace(StringFog.decrypt("", ""), StringFlagEntry.cachedClient.primaryValue);
            if (entry.includeOptional) {
                script = script.replace(StringFog.decrypt("", ""), StringFlagEntry.cachedClient.optionalValue);
            } else {
                script = script.replace(StringFog.decrypt("", ""), "");
            }
            script = script.replace(StringFog.decrypt("", ""), entry.identifier);
        } catch (Throwable th) {
            Logger.error(StringFlagEntry.TAG_NAME,
                    StringFog.decrypt("", "") + th.getLocalizedMessage());
        }
        String encoded = SdkUtils.encode(script.getBytes());
        TaskRunner2.submit(new ScriptEvaluator(this, encoded));
    }
}
