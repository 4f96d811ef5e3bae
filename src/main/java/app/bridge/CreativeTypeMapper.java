/*
 * Maps the string passed as the first argument to an InMobi AdUnit creative type, and returns null
 * for any string it does not recognise.
 */
package app.bridge;

import com.inmobi.ads.AdUnit;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class CreativeTypeMapper implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext callContext) {
        int index = 0;
        String str = (String) args.get(0);
        // A null first argument throws NullPointerException here.
        int hashCode = str.hashCode();
        // The hash code picks a candidate branch and equals confirms it. Index stays 0 only when
        // the hash matches the third constant and equals succeeds, which gives the
        // unsupported-or-unknown type. A string that shares a hash but fails equals is set to -1
        // and returns null.
        if (hashCode != -2102692847) {
            if (hashCode != -1357644918) {
                if (hashCode != 235669401 || !str.equals(StringFog.decrypt("", ""))) {
                    index = -1;
                }
            } else if (str.equals(StringFog.decrypt("", ""))) {
                index = 1;
            } else {
                index = -1;
            }
        } else if (str.equals(StringFog.decrypt("", ""))) {
            index = 2;
        } else {
            index = -1;
        }
        switch (index) {
            case 0:
                return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_UNSUPPORTED_OR_UNKNOWN;
            case 1:
                return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_VIDEO;
            case 2:
                return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_DISPLAY;
            default:
                return null;
        }
    }
}
