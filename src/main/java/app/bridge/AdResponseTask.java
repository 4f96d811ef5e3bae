/*
 * On execute2, builds a key from the owning LookupTables and the JSON config, then either creates
 * a WebViewScanner and stores it in tertiaryTable under that key or, if one is already there,
 * replaces its config and check context; in both cases the scanner's delegate becomes the given
 * ForwardingWebTracker.
 */
package app.bridge;

import java.util.HashMap;

import app.worm.TaggedHolder;

import org.json.JSONObject;

public final class AdResponseTask extends ErrorReportingTask {
    public final LookupTables owner;
    public final JSONObject json;
    public final TaggedHolder callback;
    public final ForwardingWebTracker sink;

    public AdResponseTask(LookupTables owner, JSONObject json, TaggedHolder callback, ForwardingWebTracker sink) {
        this.owner = owner;
        this.json = json;
        this.callback = callback;
        this.sink = sink;
    }

    @Override
    public final void execute2() {
        LookupTables tables = this.owner;
        JSONObject config = this.json;
        String buildKey = LookupTables.buildKey(tables, config);
        HashMap hashMap = tables.tertiaryTable;
        WebViewScanner scanner = (WebViewScanner) hashMap.get(buildKey);
        TaggedHolder holder = this.callback;
        if (scanner == null) {
            scanner = new WebViewScanner(config, holder);
            hashMap.put(buildKey, scanner);
        } else {
            // A repeat config for the same key updates the existing scanner in place instead of
            // adding a new entry.
            scanner.config = new ScannerConfig(config);
            scanner.checkContext = holder;
        }
        scanner.delegate = this.sink;
    }
}
