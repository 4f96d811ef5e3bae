/*
 * Provider for the YandexAds SDK. It reports the library's version and resolves YANDEX_CLASS_KEY
 * directly to YandexAds.class, passing every other name to BaseProvider.loadClassByName.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.yandex.mobile.ads.common.YandexAds;

public final class YandexProvider extends BaseProvider {

   public static final String YANDEX_CLASS_KEY = StringFog.decrypt("", "");

   public YandexProvider(String name) {
      super(name);
   }

   @Override
   public final String getSdkVersion() {
      return YandexAds.getLibraryVersion();
   }

   @Override
   public final Class loadClassByName(String name) {
      // The hashCode test is a quick pre-check and equals confirms the match; if either fails, the
      // lookup falls back to the superclass.
      if (name.hashCode() != 1400209119 || !name.equals(YANDEX_CLASS_KEY)) {
         return super.loadClassByName(name);
      }
      return YandexAds.class;
   }
}
