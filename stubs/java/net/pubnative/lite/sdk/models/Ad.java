// Stand-in for Pubnative HyBid (net.pubnative.lite.sdk).
package net.pubnative.lite.sdk.models;

import org.json.JSONObject;
import java.util.List;

public class Ad {
    /**
     * Nothing fills these maps or fields in this stub, so every getter returns null, unlike
     * HyBid's Ad, which is parsed from a response.
     */
    private final java.util.Map<String, AdData> asset = new java.util.HashMap<>();
    private final java.util.Map<String, String> assetUrl = new java.util.HashMap<>();
    private final java.util.Map<String, List<AdData>> beacons = new java.util.HashMap<>();
    private String creativeId;
    private final java.util.Map<String, AdData> meta = new java.util.HashMap<>();
    private String zoneId;

    public AdData getAsset(String key) {
        return asset.get(key);
    }

    public String getAssetUrl(String key) {
        return assetUrl.get(key);
    }

    public List<AdData> getBeacons(String key) {
        return beacons.get(key);
    }

    public String getCreativeId() {
        return creativeId;
    }

    public AdData getMeta(String key) {
        return meta.get(key);
    }

    public String getZoneId() {
        return zoneId;
    }

    public JSONObject toJson() throws Exception {
        JSONObject json = new JSONObject();
        json.put("creativeid", creativeId);
        json.put("zoneid", zoneId);
        return json;
    }
}
