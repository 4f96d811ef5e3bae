/*
 * Converts a string, taken as the first argument, into one of four PlacementType constants, or
 * returns null when it matches none of the known names.
 */
package app.bridge;

import com.hyprmx.android.sdk.placement.PlacementType;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class PlacementTypeMapper implements BridgeFunction {
    public PlacementTypeMapper() {
        super();
    }

    @Override
    public final Object invoke(ArrayList args, CallContext operationContext) {
        String type = (String) args.get(0);
        // The switch on hashCode picks a candidate quickly, and the equals check in each case
        // guards against a different string with the same hash. Any unlisted hash, or a colliding
        // string, falls through to null. A null argument throws NullPointerException.
        switch (type.hashCode()) {
            case -1617199657: {
                if (type.equals(StringFog.decrypt("", ""))) {
                    return PlacementType.INVALID;
                }

                break;
            }
            case -1372958932: {
                if (type.equals(StringFog.decrypt("", ""))) {
                    return PlacementType.INTERSTITIAL;
                }

                break;
            }
            case -65580248: {
                if (type.equals(StringFog.decrypt("", ""))) {
                    return PlacementType.NOT_INITIALIZED;
                }

                break;
            }
            case 543046670: {
                if (type.equals(StringFog.decrypt("", ""))) {
                    return PlacementType.REWARDED;
                }

                break;
            }
        }

        return null;
    }
}
