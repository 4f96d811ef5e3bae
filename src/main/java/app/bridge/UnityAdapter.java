/*
 * Resolves class names and a version for the UnityAds SDK. Either activity key resolves to
 * AdUnitActivity, either banner key resolves to BannerView, and any other name gives null. It
 * registers no handlers, and its name is the leading part of UnityAds.getVersion().
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.adunit.AdUnitActivity;
import com.unity3d.services.banners.BannerView;

import java.util.HashMap;

public final class UnityAdapter extends BridgeBase2 {
    public static final String AD_UNIT_ACTIVITY_KEY =
            StringFog.decrypt("", "");
    public static final String AD_UNIT_ACTIVITY_ALT_KEY =
            StringFog.decrypt("", "");
    public static final String BANNER_KEY =
            StringFog.decrypt("", "");
    public static final String BANNER_VIEW_KEY =
            StringFog.decrypt("", "");

    public UnityAdapter(String key) {
        super(key);
    }

    @Override
    public final Class findClass(String name) {
        if (name.equals(AD_UNIT_ACTIVITY_KEY) || name.equals(AD_UNIT_ACTIVITY_ALT_KEY)) {
            return AdUnitActivity.class;
        }
        if (name.equals(BANNER_KEY) || name.equals(BANNER_VIEW_KEY)) {
            return BannerView.class;
        }
        return null;
    }

    @Override
    public final HashMap getHandlers() {
        // A new empty map is returned on every call, so callers never share or change a common
        // handler table.
        return new HashMap();
    }

    @Override
    public final String computeName() {
        // A null version gives a null name.
        String version = UnityAds.getVersion();

        if (version != null) {
            // split treats the separator as a regular expression, and the first piece is kept; if
            // the separator is absent, the whole version string is returned.
            return version.split(
                    StringFog.decrypt("", ""))[0];
        }

        return null;
    }
}
