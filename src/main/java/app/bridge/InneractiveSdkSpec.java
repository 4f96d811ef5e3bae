/*
 * Describes the InneractiveAdManager class to ClassInfoProvider. The name, title and specifier are
 * built from StringFog strings, and the specifier is wrapped in a StringBridge.
 */
package app.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class InneractiveSdkSpec extends ClassInfoProvider {
   @Override
   public Class loadClass() {
      return InneractiveAdManager.class;
   }

   @Override
   public String getName() {
      return StringFog.decrypt("", "");
   }

   @Override
   public BridgeBase2 getSpecifier() {
      return new StringBridge(StringFog.decrypt("", ""));
   }

   @Override
   public String getTitle() {
      return StringFog.decrypt("", "");
   }
}
