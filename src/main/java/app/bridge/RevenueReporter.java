/*
 * Registers an activity lifecycle adapter with the shared activity tracker when constructed, and
 * turns custom mediation revenue records into JSON payloads. buildRevenueJson copies the revenue,
 * placement and custom data into an AdInfoProperties object, adds a network label chosen by
 * getNetwork, and returns that object's JSON form.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;
import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class RevenueReporter {

    public static final String TAG = StringFog.decrypt("", "");
    public final AdListener2 host;
    public boolean loaded = false;

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public RevenueReporter(AdListener2 host) {
        this.host = host;
        // The adapter is added to the tracker's listener list while holding the tracker's lock, so
        // it does not race with other code that synchronizes on the tracker.
        ActivityLifecycleAdapter adapter = new ActivityLifecycleAdapter(this, 0);
        ActivityTracker activityTracker = ActivityTracker.getInstance();
        synchronized (activityTracker) {
            activityTracker.listeners.add(adapter);
        }
    }

    /**
     * Each listed mediation network constant maps to its own label. A null or unlisted network
     * gives the empty string.
     */
    public static String getNetwork(ISAdQualityMediationNetwork iSAdQualityMediationNetwork) {
        if (iSAdQualityMediationNetwork == ISAdQualityMediationNetwork.ADMOB) {
            return StringFog.decrypt("", "");
        }
        if (iSAdQualityMediationNetwork == ISAdQualityMediationNetwork.DT_FAIR_BID) {
            return StringFog.decrypt("", "");
        }
        if (iSAdQualityMediationNetwork == ISAdQualityMediationNetwork.HELIUM) {
            return StringFog.decrypt("", "");
        }
        if (iSAdQualityMediationNetwork == ISAdQualityMediationNetwork.LEVEL_PLAY) {
            return StringFog.decrypt("", "");
        }
        if (iSAdQualityMediationNetwork == ISAdQualityMediationNetwork.MAX) {
            return StringFog.decrypt("", "");
        }
        if (iSAdQualityMediationNetwork == ISAdQualityMediationNetwork.UNITY) {
            return StringFog.decrypt("", "");
        }
        if (iSAdQualityMediationNetwork == ISAdQualityMediationNetwork.SELF_MEDIATED) {
            return StringFog.decrypt("", "");
        }
        if (iSAdQualityMediationNetwork == ISAdQualityMediationNetwork.OTHER) {
            return StringFog.decrypt("", "");
        }
        return "";
    }

    public static JSONObject buildRevenueJson(RevenueReporter revenueReporter, ISAdQualityCustomMediationRevenue iSAdQualityCustomMediationRevenue) {
        // Throws NullPointerException when no reporter is passed in.
        revenueReporter.getClass();
        AdInfoProperties properties = new AdInfoProperties();
        // Every payload built here has flagged set to true.
        properties.flagged = true;
        properties.amount = iSAdQualityCustomMediationRevenue.getRevenue();
        properties.token = getNetwork(iSAdQualityCustomMediationRevenue.getMediationNetwork());
        properties.placement = iSAdQualityCustomMediationRevenue.getPlacement();
        properties.label = iSAdQualityCustomMediationRevenue.getCustomData();
        return properties.toJsonPayload();
    }
}
