/*
 * Adapter for the maio ad SDK. It reports the SDK's version as its name, exposes one handler under
 * ADAPTER_KEY, and resolves string class names to the SDK's classes. findClass maps each of eight
 * name keys to a class, with two keys each leading to the full-screen and HTML activities, and
 * returns null for any other name. The name given to the constructor goes straight to BridgeBase2.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

import jp.maio.sdk.android.AdFullscreenActivity;
import jp.maio.sdk.android.HtmlBasedAdActivity;
import jp.maio.sdk.android.MaioAds;
import jp.maio.sdk.android.MaioAdsInstance;
import jp.maio.sdk.android.MaioAdsListener;
import jp.maio.sdk.android.MaioAdsListenerInterface;

public final class MaioAdapter extends BridgeBase2 {
    /**
     * Lookup keys. The eight after ADAPTER_KEY are the names findClass accepts.
     */
    public static final String ADAPTER_KEY = StringFog.decrypt("", "");
    public static final String MAIO_ADS_KEY = StringFog.decrypt("", "");
    public static final String MAIO_INSTANCE_KEY = StringFog.decrypt("", "");
    public static final String LISTENER_KEY = StringFog.decrypt("", "");
    public static final String LISTENER_IFACE_KEY = StringFog.decrypt("", "");
    public static final String FULLSCREEN_KEY = StringFog.decrypt("", "");
    public static final String FULLSCREEN_ALT_KEY = StringFog.decrypt("",
            "");
    public static final String HTML_KEY = StringFog.decrypt("", "");
    public static final String HTML_ALT_KEY = StringFog.decrypt("",
            "");

    /**
     * The adapter name comes from the SDK's reported version string rather than from a fixed
     * constant.
     */
    @Override
    public final String computeName() {
        return MaioAds.getSdkVersion();
    }

    @Override
    public final HashMap getHandlers() {
        // Builds a fresh map on each call, holding a new AdapterHandler under ADAPTER_KEY.
        HashMap hashMap = new HashMap();
        AdapterHandler adapterHandler = new AdapterHandler();
        hashMap.put(ADAPTER_KEY, adapterHandler);
        return hashMap;
    }

    // Matches on the name's hash code first, then confirms with equals.
    @Override
    public final Class findClass(String name) {
        // The case constants are hash codes of the key strings. If a key constant changes, its
        // case label must be recomputed, or that key falls to default and returns null.
        switch (name.hashCode()) {
            case -1799290762:
                if (name.equals(MAIO_ADS_KEY)) {
                    return MaioAds.class;
                }
                // A matching hash with a different string is a collision and returns null.
                return null;
            case -1455130644:
                if (name.equals(FULLSCREEN_ALT_KEY)) {
                    return AdFullscreenActivity.class;
                }
                return null;
            case -1303622385:
                if (name.equals(LISTENER_IFACE_KEY)) {
                    return MaioAdsListenerInterface.class;
                }
                return null;
            case -1069735125:
                if (name.equals(MAIO_INSTANCE_KEY)) {
                    return MaioAdsInstance.class;
                }
                return null;
            case -278703286:
                if (name.equals(LISTENER_KEY)) {
                    return MaioAdsListener.class;
                }
                return null;
            // Both HTML keys break out of the switch to share the single HtmlBasedAdActivity
            // return below.
            case 357386522:
                if (name.equals(HTML_KEY)) {
                    break;
                }
                return null;
            case 1819361677:
                if (name.equals(FULLSCREEN_KEY)) {
                    return AdFullscreenActivity.class;
                }
                return null;
            case 1914325723:
                if (name.equals(HTML_ALT_KEY)) {
                    break;
                }
                return null;
            default:
                return null;
        }
        // Reached only from the two HTML cases' break.
        return HtmlBasedAdActivity.class;
    }

    public MaioAdapter(String str) {
        super(str);
    }
}
