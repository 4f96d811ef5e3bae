/*
 * Provider that loads the TTAdSdk class and passes its kind number to KindedProvider, with a name
 * built from a StringFog string.
 */
package app.bridge;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class TTAdSdkSpec extends KindedProvider {
   public TTAdSdkSpec(int kind) {
      super(kind);
   }

   @Override
   public Class loadClass() {
      return TTAdSdk.class;
   }

   @Override
   public String getName() {
      return StringFog.decrypt("", "");
   }
}
