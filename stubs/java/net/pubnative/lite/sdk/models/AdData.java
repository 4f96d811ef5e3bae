// Stand-in for Pubnative HyBid (net.pubnative.lite.sdk).
package net.pubnative.lite.sdk.models;

public class AdData {
    /**
     * Never set in this stub, so getters give null.
     */
    private String html;
    private final java.util.Map<String, String> stringField = new java.util.HashMap<>();
    private String uRL;

    public String getHtml() {
        return html;
    }

    public String getStringField(String key) {
        return stringField.get(key);
    }

    public String getURL() {
        return uRL;
    }
}
