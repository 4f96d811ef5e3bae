/*
 * Maps a string in the first argument to an ad type by switching on its hash code and then
 * confirming with equals. A recognized string yields UNKNOWN, BANNER, REWARDED or INTERSTITIAL,
 * and anything else yields null.
 */
package app.bridge;

import com.fyber.fairbid.internal.Constants;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class AdTypeMapper implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        char match;
        Constants.AdType adType;
        // The first argument must be a String. A null one throws NullPointerException at hashCode.
        String str = (String) arrayList.get(0);
        // The hash only narrows the choice. equals then confirms it, so another string with the
        // same hash still maps to no type.
        switch (str.hashCode()) {
            case -1372958932:
                if (str.equals(StringFog.decrypt("", ""))) {
                    match = 3;
                    break;
                }
                match = '\uffff';
                break;
            case 433141802:
                if (str.equals(StringFog.decrypt("", ""))) {
                    match = 0;
                    break;
                }
                match = '\uffff';
                break;
            case 543046670:
                if (str.equals(StringFog.decrypt("", ""))) {
                    match = 2;
                    break;
                }
                match = '\uffff';
                break;
            case 1951953708:
                if (str.equals(StringFog.decrypt("", ""))) {
                    match = 1;
                    break;
                }
                match = '\uffff';
                break;
            default:
                match = '\uffff';
                break;
        }
        // Match codes: 0 UNKNOWN, 1 BANNER, 2 REWARDED, 3 INTERSTITIAL. Any other value gives
        // null.
        if (match == 0) {
            adType = Constants.AdType.UNKNOWN;
        } else if (match == 1) {
            adType = Constants.AdType.BANNER;
        } else if (match == 2) {
            adType = Constants.AdType.REWARDED;
        } else if (match != 3) {
            adType = null;
        } else {
            adType = Constants.AdType.INTERSTITIAL;
        }
        return adType;
    }
}
