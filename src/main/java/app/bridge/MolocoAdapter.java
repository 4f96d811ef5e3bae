/*
 * Gives the bridge Moloco SDK classes and handlers, each looked up by string key. findClass maps
 * each key constant to a publisher, listener or renderer activity class. getHandlers hands out
 * three factory objects under their own keys. computeName reads a string field from the SDK's
 * BuildConfig.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.moloco.sdk.BuildConfig;
import com.moloco.sdk.publisher.AdFormatType;
import com.moloco.sdk.publisher.AdShowListener;
import com.moloco.sdk.publisher.Banner;
import com.moloco.sdk.publisher.BannerAdShowListener;
import com.moloco.sdk.publisher.FullscreenAd;
import com.moloco.sdk.publisher.InterstitialAd;
import com.moloco.sdk.publisher.InterstitialAdShowListener;
import com.moloco.sdk.publisher.MediationInfo;
import com.moloco.sdk.publisher.Moloco;
import com.moloco.sdk.publisher.MolocoAd;
import com.moloco.sdk.publisher.RewardedInterstitialAd;
import com.moloco.sdk.publisher.RewardedInterstitialAdShowListener;
import com.moloco.sdk.publisher.init.MolocoInitParams;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidActivity;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticAdActivity;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.fullscreen.FullscreenWebviewActivity;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastActivity;

import java.util.HashMap;

public final class MolocoAdapter extends BridgeBase2 {
  /**
   * These lookup keys are decoded once, when the class loads. findClass compares incoming keys
   * against these values, so each key's hashCode must equal the case label paired with it.
   */
  public static final String KEY_AD_FORMAT_TYPE = StringFog.decrypt("", "");
  public static final String KEY_AD_SHOW_LISTENER = StringFog.decrypt("", "");
  public static final String KEY_BANNER_AD = StringFog.decrypt("", "");
  public static final String KEY_BANNER_SHOW_LISTENER = StringFog.decrypt("", "");
  public static final String KEY_BANNER_VIEW = StringFog.decrypt("", "");
  public static final String KEY_FULLSCREEN_AD = StringFog.decrypt("", "");
  public static final String KEY_FULLSCREEN_WEBVIEW_ACTIVITY = StringFog.decrypt("", "");
  /**
   * Each _ALT key resolves to the same activity class as its plain counterpart, so either key
   * finds the class.
   */
  public static final String KEY_FULLSCREEN_WEBVIEW_ACTIVITY_ALT = StringFog.decrypt("", "");
  public static final String KEY_INTERSTITIAL_AD = StringFog.decrypt("", "");
  public static final String KEY_INTERSTITIAL_SHOW_LISTENER = StringFog.decrypt("", "");
  public static final String KEY_MEDIATION_INFO = StringFog.decrypt("", "");
  public static final String KEY_MOLOCO_AD = StringFog.decrypt("", "");
  public static final String KEY_MOLOCO_INIT_PARAMS = StringFog.decrypt("", "");
  public static final String KEY_MOLOCO_SDK = StringFog.decrypt("", "");
  public static final String KEY_MRAID_ACTIVITY = StringFog.decrypt("", "");
  public static final String KEY_MRAID_ACTIVITY_ALT = StringFog.decrypt("", "");
  public static final String KEY_PRIMARY_FACTORY = StringFog.decrypt("", "");
  public static final String KEY_REWARDED_INTERSTITIAL_AD = StringFog.decrypt("", "");
  public static final String KEY_REWARDED_INTERSTITIAL_SHOW_LISTENER = StringFog.decrypt("", "");
  public static final String KEY_SECONDARY_FACTORY = StringFog.decrypt("", "");
  public static final String KEY_STATIC_AD_ACTIVITY = StringFog.decrypt("", "");
  public static final String KEY_STATIC_AD_ACTIVITY_ALT = StringFog.decrypt("", "");
  public static final String KEY_TERTIARY_FACTORY = StringFog.decrypt("", "");
  public static final String KEY_VAST_ACTIVITY = StringFog.decrypt("", "");
  public static final String KEY_VAST_ACTIVITY_ALT = StringFog.decrypt("", "");

  /**
   * The name is passed unchanged to BridgeBase2.
   */
  public MolocoAdapter(String name) {
    super(name);
  }

  /**
   * Switches on the key's hashCode and then confirms with equals, because distinct strings can
   * share a hash; a matching hash with unequal text breaks out and ends at null. A key whose
   * constant text changed without its case label also returns null, and a null key throws from
   * hashCode.
   */
  @Override
  public final Class findClass(String key) {
    switch (key.hashCode()) {
      // Each case label is the fixed hash of one key constant, so the order of the cases does not
      // matter.
      case 2065479705:
        if (key.equals(KEY_FULLSCREEN_WEBVIEW_ACTIVITY_ALT)) {
          return FullscreenWebviewActivity.class;
        }
        break;
      case -1984684559:
        if (key.equals(KEY_MOLOCO_SDK)) {
          return Moloco.class;
        }
        break;
      case -1940439161:
        if (key.equals(KEY_MOLOCO_INIT_PARAMS)) {
          return MolocoInitParams.class;
        }
        break;
      case -1921270373:
        if (key.equals(KEY_VAST_ACTIVITY)) {
          return VastActivity.class;
        }
        break;
      case -1483746188:
        if (key.equals(KEY_AD_FORMAT_TYPE)) {
          return AdFormatType.class;
        }
        break;
      case -1413560652:
        if (key.equals(KEY_AD_SHOW_LISTENER)) {
          return AdShowListener.class;
        }
        break;
      case -1323289850:
        if (key.equals(KEY_STATIC_AD_ACTIVITY_ALT)) {
          return StaticAdActivity.class;
        }
        break;
      case -1435839138:
        if (key.equals(KEY_FULLSCREEN_AD)) {
          return FullscreenAd.class;
        }
        break;
      case 1928690944:
        if (key.equals(KEY_BANNER_SHOW_LISTENER)) {
          return BannerAdShowListener.class;
        }
        break;
      case 704479150:
        if (key.equals(KEY_REWARDED_INTERSTITIAL_SHOW_LISTENER)) {
          return RewardedInterstitialAdShowListener.class;
        }
        break;
      case -789262976:
        if (key.equals(KEY_STATIC_AD_ACTIVITY)) {
          return StaticAdActivity.class;
        }
        break;
      case -671875674:
        if (key.equals(KEY_MEDIATION_INFO)) {
          return MediationInfo.class;
        }
        break;
      case -556413696:
        if (key.equals(KEY_INTERSTITIAL_SHOW_LISTENER)) {
          return InterstitialAdShowListener.class;
        }
        break;
      case -543102915:
        if (key.equals(KEY_REWARDED_INTERSTITIAL_AD)) {
          return RewardedInterstitialAd.class;
        }
        break;
      case -517600968:
        if (key.equals(KEY_MRAID_ACTIVITY_ALT)) {
          return MraidActivity.class;
        }
        break;
      case -316379660:
        if (key.equals(KEY_MOLOCO_AD)) {
          return MolocoAd.class;
        }
        break;
      case -24651571:
        if (key.equals(KEY_FULLSCREEN_WEBVIEW_ACTIVITY)) {
          return FullscreenWebviewActivity.class;
        }
        break;
      case 664452134:
        if (key.equals(KEY_VAST_ACTIVITY_ALT)) {
          return VastActivity.class;
        }
        break;
      case 1395486086:
        if (key.equals(KEY_MRAID_ACTIVITY)) {
          return MraidActivity.class;
        }
        break;
      // Both the banner view key and the banner ad key resolve to Banner.
      case -1473265726:
        if (key.equals(KEY_BANNER_VIEW)) {
          return Banner.class;
        }
        break;
      case 1982491468:
        if (key.equals(KEY_BANNER_AD)) {
          return Banner.class;
        }
        break;
      case 320151695:
        if (key.equals(KEY_INTERSTITIAL_AD)) {
          return InterstitialAd.class;
        }
    }

    // Reached when no case matched or equals failed, so callers must handle a null class.
    return null;
  }

  /**
   * Builds a new map with fresh handler instances on every call, so one caller's changes to it
   * never reach another caller.
   */
  @Override
  public final HashMap getHandlers() {
    HashMap handlers = new HashMap();
    handlers.put(KEY_PRIMARY_FACTORY, new MolocoSdkProvider());
    handlers.put(KEY_SECONDARY_FACTORY, new BannerShowListenerFetcher());
    handlers.put(KEY_TERTIARY_FACTORY, new BannerListenerSetter2());
    return handlers;
  }

  /**
   * Reads a static String field of Moloco's BuildConfig through DispatchHandler, passing null as
   * the instance. Any Throwable, including a linkage error when the class cannot be loaded, is
   * caught and yields null.
   */
  @Override
  public final String computeName() {
    String name;
    try {
      name = DispatchHandler.findStringField(null, BuildConfig.class, StringFog.decrypt("", ""));
    } catch (Throwable e) {
      name = null;
    }

    return name;
  }
}
