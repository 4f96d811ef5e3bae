/*
 * Class info for the Unity ad unit activity that hides itself when AdapterClassRegistry reports
 * new SdkDescriptor(0) as available. In that case getName returns null and loadClass throws
 * ClassNotFoundException. Otherwise it gives a fixed name and AdUnitActivity.class. The title and
 * specifier are returned in either case.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.unity3d.services.ads.adunit.AdUnitActivity;

public final class UnityAdActivityInfo extends ClassInfoProvider {
    @Override
    public String getName() {
        if (AdapterClassRegistry.isClassAvailable(new SdkDescriptor(0))) {
            return null;
        }
        return StringFog.decrypt("", "");
    }

    @Override
    public Class loadClass() throws ClassNotFoundException {
        if (AdapterClassRegistry.isClassAvailable(new SdkDescriptor(0))) {
            throw new ClassNotFoundException();
        }
        return AdUnitActivity.class;
    }

    @Override
    public String getTitle() {
        return StringFog.decrypt("", "");
    }

    @Override
    public BridgeBase2 getSpecifier() {
        return new UnityAdapter(StringFog.decrypt("", ""));
    }
}
