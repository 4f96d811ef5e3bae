/*
 * Maps the markup-type name given as the first argument to an InMobi AdUnit.AdMarkupType constant,
 * returning null for any name it does not know.
 */
package app.bridge;

import com.inmobi.ads.AdUnit;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class AdMarkupTypeResolver implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        String name = (String) args.get(0);
        byte index = -1;
        // The hashCode switch narrows the candidates and equals confirms each match, so a string
        // whose hash collides with a known name still falls through to index -1.
        switch (name.hashCode()) {
            case 556003820:
                if (name.equals(StringFog.decrypt("", ""))) {
                    index = 0;
                    break;
                }
                break;
            case 556062505:
                if (name.equals(StringFog.decrypt("", ""))) {
                    index = 1;
                    break;
                }
                break;
            case 1382961856:
                if (name.equals(StringFog.decrypt("", ""))) {
                    index = 2;
                    break;
                }
        }

        AdUnit.AdMarkupType type;
        // Index -1 (no match) yields null rather than an exception, so callers must handle a null
        // type.
        switch (index) {
            case 0:
                type = AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_HTML;
                break;
            case 1:
                type = AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_JSON;
                break;
            case 2:
                type = AdUnit.AdMarkupType.AD_MARKUP_TYPE_UNKNOWN;
                break;
            default:
                type = null;
        }

        return type;
    }
}
