/*
 * Describes one bridged class to the class registry. The overrides supply a decoded name and
 * title, the DTBAdRequest class itself, and a BridgeOwner specifier built from a decoded key.
 */
package app.bridge;

import com.amazon.device.ads.DTBAdRequest;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class AdRequestSpec extends ClassInfoProvider {
  @Override
  public final String getName() {
    return StringFog.decrypt("", "");
  }

  @Override
  public final Class loadClass() {
    return DTBAdRequest.class;
  }

  @Override
  public final String getTitle() {
    return StringFog.decrypt("", "");
  }

  @Override
  public final BridgeBase2 getSpecifier() {
    return new BridgeOwner(StringFog.decrypt("", ""));
  }
}
