// Stand-in for the SuperAwesome SDK (tv.superawesome).
package tv.superawesome.lib.samodelspace.saad;

import org.json.JSONObject;

public class SAAd {
    public int placementId;
    public int campaignId;

    /**
     * Writes only two ids here; the SDK writes every field.
     */
    public JSONObject writeToJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("placementId", placementId);
            json.put("campaignId", campaignId);
        } catch (Exception ignored) {
        }
        return json;
    }
}
