/*
 * Connects the Five ad SDK to the bridge layer. computeName reports the SDK version, and
 * getHandlers builds a map from string keys to handler objects. findClass turns a name into one of
 * the SDK's classes. Every key is a static string computed once when the class initializes, so all
 * lookups compare against values produced at runtime.
 */
package app.bridge;

import com.five_corp.ad.AdActivity;
import com.five_corp.ad.CreativeType;
import com.five_corp.ad.FiveAd;
import com.five_corp.ad.FiveAdConfig;
import com.five_corp.ad.FiveAdCustomLayout;
import com.five_corp.ad.FiveAdFormat;
import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdInterstitial;
import com.five_corp.ad.FiveAdInterstitialEventListener;
import com.five_corp.ad.FiveAdListener;
import com.five_corp.ad.FiveAdLoadListener;
import com.five_corp.ad.FiveAdState;
import com.five_corp.ad.FiveAdVideoReward;
import com.five_corp.ad.FiveAdVideoRewardEventListener;
import com.five_corp.ad.FiveAdViewEventListener;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class FiveAdBridgeRegistry extends BridgeBase2 {
    /**
     * These eleven keys index the handler map from getHandlers, one handler per key. If two keys
     * produce the same string, the later put overwrites the earlier handler.
     */
    public static final String appIdExtractorKey = StringFog.decrypt("", "");
    public static final String showAdKey = StringFog.decrypt("", "");
    public static final String destroyAdKey = StringFog.decrypt("", "");
    public static final String creativeTypeExtractorKey = StringFog.decrypt("", "");
    public static final String interstitialKey = StringFog.decrypt("", "");
    public static final String listenerGetterKey = StringFog.decrypt("", "");
    public static final String listenerFunctionKey = StringFog.decrypt("", "");
    public static final String layoutKey = StringFog.decrypt("", "");
    public static final String listenerKey = StringFog.decrypt("", "");
    public static final String loadListenerSetterKey = StringFog.decrypt("", "");
    public static final String viewKey = StringFog.decrypt("", "");

    /**
     * findClass matches names against these seventeen keys. customLayoutKey and customLayoutAltKey
     * both give FiveAdCustomLayout, and activityClassKey and activityAltKey both give AdActivity,
     * so the keys resolve to fifteen distinct classes.
     */
    public static final String fiveAdClassKey = StringFog.decrypt("", "");
    public static final String creativeTypeKey = StringFog.decrypt("", "");
    public static final String fiveAdConfigKey = StringFog.decrypt("", "");
    public static final String customLayoutKey = StringFog.decrypt("", "");
    public static final String customLayoutAltKey = StringFog.decrypt("", "");
    public static final String formatKey = StringFog.decrypt("", "");
    public static final String interfaceKey = StringFog.decrypt("", "");
    public static final String interstitialClassKey = StringFog.decrypt("", "");
    public static final String listenerClassKey = StringFog.decrypt("", "");
    public static final String videoRewardKey = StringFog.decrypt("", "");
    public static final String fiveAdStateKey = StringFog.decrypt("", "");
    public static final String loadListenerKey = StringFog.decrypt("", "");
    public static final String viewEventListenerKey = StringFog.decrypt("", "");
    public static final String activityClassKey = StringFog.decrypt("", "");
    public static final String activityAltKey = StringFog.decrypt("", "");
    public static final String interstitialEventListenerKey = StringFog.decrypt("", "");
    public static final String videoRewardEventListenerKey = StringFog.decrypt("", "");

    public FiveAdBridgeRegistry(String str) {
        super(str);
    }

    @Override
    public final String computeName() {
        // The name is the semantic version string reported by the linked Five SDK at runtime, so
        // it follows whatever SDK build is bundled, not a constant in this code.
        return FiveAd.getSdkSemanticVersion();
    }

    @Override
    public final HashMap getHandlers() {
        // Each call creates a new map and new handler instances, so handlers are not shared
        // between callers or between calls. The map is raw-typed, so callers get Object values and
        // must cast to the handler type they expect.
        HashMap map = new HashMap<>();

        AppIdExtractor extractor = new AppIdExtractor();
        map.put(appIdExtractorKey, extractor);

        ShowAdHandler showAdHandler = new ShowAdHandler();
        map.put(showAdKey, showAdHandler);

        DestroyAdHandler destroyAdHandler = new DestroyAdHandler();
        map.put(destroyAdKey, destroyAdHandler);

        CreativeTypeExtractor creativeTypeExtractor = new CreativeTypeExtractor();
        map.put(creativeTypeExtractorKey, creativeTypeExtractor);

        InterstitialHandler interstitialHandler = new InterstitialHandler();
        map.put(interstitialKey, interstitialHandler);

        FiveAdListenerGetter listenerGetter = new FiveAdListenerGetter();
        map.put(listenerGetterKey, listenerGetter);

        FiveAdListenerFunction listenerFunction = new FiveAdListenerFunction();
        map.put(listenerFunctionKey, listenerFunction);

        LayoutHandler layoutHandler = new LayoutHandler();
        map.put(layoutKey, layoutHandler);

        ListenerHandler listenerHandler = new ListenerHandler();
        map.put(listenerKey, listenerHandler);

        FiveAdLoadListenerSetter loadListenerSetter = new FiveAdLoadListenerSetter();
        map.put(loadListenerSetterKey, loadListenerSetter);

        ViewHandler viewHandler = new ViewHandler();
        map.put(viewKey, viewHandler);

        return map;
    }

    /**
     * Names are checked one by one in the order written, and the first match wins. If two keys
     * produced equal strings, the earlier branch would hide the later one. A null currentName
     * throws NullPointerException at the first equals call.
     */
    @Override
    public final Class findClass(String currentName) {
        // 키는 런타임에 복호화되므로 switch 대신 equals로 비교
        if (currentName.equals(fiveAdClassKey)) {
            return FiveAd.class;
        } else if (currentName.equals(creativeTypeKey)) {
            return CreativeType.class;
        } else if (currentName.equals(fiveAdConfigKey)) {
            return FiveAdConfig.class;
        } else if (currentName.equals(customLayoutKey)
                || currentName.equals(customLayoutAltKey)) {
            return FiveAdCustomLayout.class;
        } else if (currentName.equals(formatKey)) {
            return FiveAdFormat.class;
        } else if (currentName.equals(interfaceKey)) {
            return FiveAdInterface.class;
        } else if (currentName.equals(interstitialClassKey)) {
            return FiveAdInterstitial.class;
        } else if (currentName.equals(listenerClassKey)) {
            return FiveAdListener.class;
        } else if (currentName.equals(videoRewardKey)) {
            return FiveAdVideoReward.class;
        } else if (currentName.equals(fiveAdStateKey)) {
            return FiveAdState.class;
        } else if (currentName.equals(loadListenerKey)) {
            return FiveAdLoadListener.class;
        } else if (currentName.equals(viewEventListenerKey)) {
            return FiveAdViewEventListener.class;
        } else if (currentName.equals(activityClassKey)
                || currentName.equals(activityAltKey)) {
            return AdActivity.class;
        } else if (currentName.equals(interstitialEventListenerKey)) {
            return FiveAdInterstitialEventListener.class;
        } else if (currentName.equals(videoRewardEventListenerKey)) {
            return FiveAdVideoRewardEventListener.class;
        } else {
            // An unmatched name returns null rather than throwing, so callers must check for null
            // before using the result.
            return null;
        }
    }
}
