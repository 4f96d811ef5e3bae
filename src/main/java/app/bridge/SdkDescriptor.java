/*
 * Describes one of several third-party ad SDKs, chosen by an integer type code. For that SDK it
 * supplies a name, a title, the SDK's entry class and a specifier object. Every method switches on
 * the same code: codes 0 to 8 each select an entry, and any other value falls to the default,
 * InMobi branch. Code 5 (Google Mobile Ads) also depends on an adapter availability check, so it
 * can report no name and make loadClass fail.
 */
package app.bridge;

import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.MobileAds;
import com.inmobi.sdk.InMobiSdk;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;
import com.mbridge.msdk.MBridgeSDK;
import com.unity3d.services.UnityServices;

public final class SdkDescriptor extends ClassInfoProvider {
    /**
     * Set once at construction, this selects the branch in every switch below; values outside 0 to
     * 8 take the default case.
     */
    public final int sdkType;

    public SdkDescriptor(int i) {
        super();
        this.sdkType = i;
    }

    @Override
    public final String getName() {
        switch (this.sdkType) {
            case 0:
                return StringFog.decrypt("", "");
            case 1:
                return StringFog.decrypt("", "");
            case 2:
                return StringFog.decrypt("", "");
            case 3:
                return StringFog.decrypt("", "");
            case 4:
                return StringFog.decrypt("", "");
            case 5:
                // When the MobileAdsAdapter check succeeds this returns null instead of a name,
                // which matches loadClass throwing for the same condition.
                return AdapterClassRegistry.isClassAvailable(new MobileAdsAdapter()) ? null : StringFog.decrypt("", "");
            case 6:
                return StringFog.decrypt("", "");
            case 7:
                return StringFog.decrypt("", "");
            case 8:
                return StringFog.decrypt("", "");
            default:
                return StringFog.decrypt("", "");
        }
    }

    @Override
    public final Class loadClass() throws ClassNotFoundException {
        switch (this.sdkType) {
            case 0:
                return UnityServices.class;
            case 1:
                // Codes 1 to 4 all resolve to the same IronSourceAdQuality class and differ only
                // in name, title and specifier.
                return IronSourceAdQuality.class;
            case 2:
                return IronSourceAdQuality.class;
            case 3:
                return IronSourceAdQuality.class;
            case 4:
                return IronSourceAdQuality.class;
            case 5:
                // Reports the SDK as not loadable whenever the adapter check succeeds, the same
                // condition under which getName returns null.
                if (AdapterClassRegistry.isClassAvailable(new MobileAdsAdapter())) {
                    throw new ClassNotFoundException();
                }
                return MobileAds.class;
            case 6:
                return AppLovinSdk.class;
            case 7:
                return AdSettings.class;
            case 8:
                return MBridgeSDK.class;
            default:
                return InMobiSdk.class;
        }
    }

    @Override
    public final String getTitle() {
        switch (this.sdkType) {
            case 0:
                return StringFog.decrypt("", "");
            case 1:
                return StringFog.decrypt("", "");
            case 2:
                return StringFog.decrypt("", "");
            case 3:
                return StringFog.decrypt("", "");
            case 4:
                return StringFog.decrypt("", "");
            case 5:
                return StringFog.decrypt("", "");
            case 6:
                return StringFog.decrypt("", "");
            case 7:
                return StringFog.decrypt("", "");
            case 8:
                return StringFog.decrypt("", "");
            default:
                return StringFog.decrypt("", "");
        }
    }

    @Override
    public final BridgeBase2 getSpecifier() {
        switch (this.sdkType) {
            case 0:
                return new UnityServicesInfo(StringFog.decrypt("", ""));
            case 1:
                return new DefaultSettings(StringFog.decrypt("", ""));
            case 2:
                return new NoOpAdapter(StringFog.decrypt("", ""));
            case 3:
                return new FallbackSessionConfig(StringFog.decrypt("", ""));
            case 4:
                return new FallbackAdConfig(StringFog.decrypt("", ""));
            case 5:
                // The class-name comparison guards the Class.forName probe. If anything in this
                // try throws, a VersionedSdkBase is returned instead of MobileAdsInfo.
                try {
                    if (BridgeBase.class.getName().equals("")) {
                        Class.forName(StringFog.decrypt("", ""));
                    }
                } catch (Throwable unused) {
                    return new VersionedSdkBase(StringFog.decrypt("", ""));
                }
                return new MobileAdsInfo(StringFog.decrypt("", ""));
            case 6:
                return new AppLovinInfo(StringFog.decrypt("", ""));
            case 7:
                return new MapOwner(StringFog.decrypt("", ""));
            case 8:
                return new MBridgeInfo(StringFog.decrypt("", ""));
            // Unknown codes fall back to the InMobi specifier, matching the default branches of
            // the other switches.
            default:
                return new InMobiInfo(StringFog.decrypt("", ""));
        }
    }
}
