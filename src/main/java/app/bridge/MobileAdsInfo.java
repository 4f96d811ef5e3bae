/*
 * Reports the mobile ads library version as a string and resolves one extra class name to the
 * library's VersionInfo class, handing every other name to the base lookup.
 */
package app.bridge;

import com.google.android.gms.ads.MobileAds;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class MobileAdsInfo extends VersionedSdkBase {
    public static final String VERSION_INFO_CLASS_KEY = StringFog.decrypt("", "");

    @Override
    public final String getSdkVersion() {
        return MobileAds.getVersion().toString();
    }

    @Override
    public final Class findClass(String str) {
        // The hash comparison is only a quick filter; equals still confirms the exact name before
        // VersionInfo is returned.
        return str.hashCode() == -1938329210 && str.equals(VERSION_INFO_CLASS_KEY) ? com.google.android.gms.ads.VersionInfo.class : super.findClass(str);
    }

    public MobileAdsInfo(String str) {
        super(str);
    }
}
