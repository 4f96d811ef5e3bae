/*
 * Maps a string argument to one of eight UnitDisplayType constants, returning null for any other
 * string.
 */
package app.bridge;

import com.fyber.inneractive.sdk.config.enums.UnitDisplayType;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class UnitDisplayTypeParser implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        // A null argument fails with NullPointerException at hashCode below; a non-String one
        // fails the cast here.
        String str = (String) args.get(0);

        // String switch: the hash picks a case and equals against the decrypted text confirms it,
        // because distinct strings can share a hash; a hash hit with different text breaks out to
        // the null return.
        switch (str.hashCode()) {

            case -2032180703:
                if (str.equals(StringFog.decrypt("", ""))) {
                    return UnitDisplayType.DEFAULT;
                }
                break;

            case -1841345251:
                if (str.equals(StringFog.decrypt("", ""))) {
                    return UnitDisplayType.SQUARE;
                }
                break;

            case -1372958932:
                if (str.equals(StringFog.decrypt("", ""))) {
                    return UnitDisplayType.INTERSTITIAL;
                }
                break;

            case -1201514634:
                if (str.equals(StringFog.decrypt("", ""))) {
                    return UnitDisplayType.VERTICAL;
                }
                break;

            case -77725029:
                if (str.equals(StringFog.decrypt("", ""))) {
                    return UnitDisplayType.LANDSCAPE;
                }
                break;

            case 73622449:
                if (str.equals(StringFog.decrypt("", ""))) {
                    return UnitDisplayType.MRECT;
                }
                break;

            case 543046670:
                if (str.equals(StringFog.decrypt("", ""))) {
                    return UnitDisplayType.REWARDED;
                }
                break;

            case 1951953708:
                if (str.equals(StringFog.decrypt("", ""))) {
                    return UnitDisplayType.BANNER;
                }
                break;
        }

        // Unmatched text yields null instead of an exception, so callers must handle an absent
        // display type.
        return null;
    }

}
