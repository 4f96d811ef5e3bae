/*
 * Provider for the Pangle PAGSdk entry class: getName returns a decoded label, loadClass returns
 * the class itself, and the ordinal is passed to KindedProvider.
 */
package app.bridge;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.ironsource.adqualitysdk.sdk.StringFog;

/** Wrapper for {@link PAGSdk}. */
public final class PangleSdkType extends KindedProvider {
  @Override
  public String getName() {
    return StringFog.decrypt("", "");
  }

  @Override
  public Class loadClass() {
    return PAGSdk.class;
  }

  public PangleSdkType(int ordinal) {
    super(ordinal);
  }
}
