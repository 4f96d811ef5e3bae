package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONObject;

/** Settings of a view scanner, read from the scanner's configuration object of a script. */
public final class ScannerConfig {
    /** Class name of the views the scanner looks for. */
    public String hostClassName;
    /** Search inside views that matched as well. */
    public boolean deepScan;
    /** Class-name prefixes a matching view must start with (empty: any). */
    public ArrayList includeList = new ArrayList();
    /** Class-name prefixes of views that never match. */
    public ArrayList excludeList = new ArrayList();
    /** Activities whose views are not scanned. */
    public ArrayList excludedActivities = new ArrayList();
    /** Package prefixes a scanned view must come from (empty: any). */
    public ArrayList packagePrefixes = new ArrayList();
    /** Send the scanned views on from a background task. */
    public boolean async;
    /** Track the matching views themselves rather than the WebViews inside them. */
    public boolean directViews;
    /** Report a view again each time it is scanned. */
    public boolean reportRepeated;
    /** Search inside matching WebView containers as well. */
    public boolean searchMode;
    /** Class-name prefixes of the WebViews to track (empty: any). */
    public ArrayList searchLimit = new ArrayList();
    /** Class-name prefixes of WebViews not to track. */
    public ArrayList searchFilter = new ArrayList();
    /** Separated list of the URL filters of the WebView trackers. */
    public String filters;
    /** Class-name prefix a tracked WebView must start with. */
    public String webViewClassPrefix = "";
    /** Id and flag of the entry the trackers report with. */
    public String informId;
    public boolean informFlag;
    /** Settings handed to each WebView tracker. */
    public boolean trackerEnabled;
    public boolean trackerStrict;

    public ScannerConfig() {
    }

    public ScannerConfig(JSONObject json) {
        this.hostClassName = json.optString(StringFog.decrypt("", ""), null);
        this.deepScan = json.optBoolean(StringFog.decrypt("", ""), false);
        this.includeList = JsonUtils.toList(json.optJSONArray(StringFog.decrypt("", "")));
        this.excludeList = JsonUtils.toList(json.optJSONArray(StringFog.decrypt("", "")));
        this.excludedActivities = JsonUtils.toList(json.optJSONArray(StringFog.decrypt("", "")));
        this.packagePrefixes = JsonUtils.toList(json.optJSONArray(StringFog.decrypt("", "")));
        this.async = json.optBoolean(StringFog.decrypt("", ""), false);
        this.directViews = json.optBoolean(StringFog.decrypt("", ""), false);
        this.reportRepeated = json.optBoolean(StringFog.decrypt("", ""), false);
        this.searchMode = json.optBoolean(StringFog.decrypt("", ""), false);
        this.searchLimit = JsonUtils.toList(json.optJSONArray(StringFog.decrypt("", "")));
        this.searchFilter = JsonUtils.toList(json.optJSONArray(StringFog.decrypt("", "")));
        this.filters = json.optString(StringFog.decrypt("", ""), null);
        this.webViewClassPrefix = json.optString(StringFog.decrypt("", ""), "");
        this.informId = json.optString(StringFog.decrypt("", ""), null);
        this.informFlag = json.optBoolean(StringFog.decrypt("", ""), false);
        this.trackerEnabled = json.optBoolean(StringFog.decrypt("", ""), false);
        this.trackerStrict = json.optBoolean(StringFog.decrypt("", ""), false);
    }
}
