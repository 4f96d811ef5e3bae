/*
 * Builds a version-matching rule from a JSON object and tests version strings against it. The
 * constructor reads a type name, a list of values split on a separator and an optional extra
 * value. matches then applies the chosen type, either comparing the version with
 * BridgeBase.compareVersions against the first value or checking whether the list contains it. Any
 * error while matching is logged and counts as a non-match.
 */
package app.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public final class AdRule {

    public static final String TAG = StringFog.decrypt("", "");
    public static final String atLeastTypeName;
    public static final String belowTypeName;
    public static final String oneOfTypeName;

    public final MatchType type;
    public final List values;
    public final String extraValue;

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        atLeastTypeName = StringFog.decrypt("", "");
        belowTypeName = StringFog.decrypt("", "");
        oneOfTypeName = StringFog.decrypt("", "");
    }

    public AdRule(JSONObject config) {
        String str = config.optString(StringFog.decrypt("", ""));
        // the hash codes are those of the type names
        int hashCode = str.hashCode();
        int typeIndex;
        // The hash check only narrows the candidates. The equals call that follows confirms the
        // name, so a different string with a colliding hash still ends at -1.
        if (hashCode != 92611485) {
            if (hashCode != 93621297) {
                if (hashCode == 96946943 && str.equals(oneOfTypeName)) {
                    typeIndex = 0;
                } else {
                    typeIndex = -1;
                }
            } else if (str.equals(belowTypeName)) {
                typeIndex = 2;
            } else {
                typeIndex = -1;
            }
        } else if (str.equals(atLeastTypeName)) {
            typeIndex = 1;
        } else {
            typeIndex = -1;
        }
        // Index 0 gives ONE_OF, 1 gives AT_LEAST and 2 gives BELOW. Index -1, from an unknown or
        // missing type name, falls back to ANY.
        type = typeIndex != 0 ? typeIndex != 1 ? typeIndex != 2 ? MatchType.ANY : MatchType.BELOW : MatchType.AT_LEAST : MatchType.ONE_OF;

        String optString = config.optString(StringFog.decrypt("", ""));
        List list = new ArrayList<>();
        // An empty or missing value yields an empty ArrayList. Otherwise the list comes from
        // Arrays.asList and is fixed-size, so it cannot be added to.
        values = !TextUtils.isEmpty(optString) ? Arrays.asList(optString.split(StringFog.decrypt("", ""))) : list;

        String optString2 = config.optString(StringFog.decrypt("", ""));
        // Stays null both when the field is absent or empty and when it equals one particular
        // string.
        extraValue = TextUtils.isEmpty(optString2) || optString2.equals(StringFog.decrypt("", "")) ? null : optString2;
    }

    public final boolean matches(String version) {
        try {
            // Cases follow the ordinal of type within MatchType. Ordinal 0 accepts any version.
            // Ordinals 1 and 2 compare only against the first value and reject when values is
            // empty. Ordinal 3 needs an exact string match in values.
            switch (type.ordinal()) {
                case 0:
                    return true;
                case 1:
                    return values.size() > 0 && BridgeBase.compareVersions(version, (String) values.get(0)) >= 0;
                case 2:
                    return values.size() > 0 && BridgeBase.compareVersions(version, (String) values.get(0)) < 0;
                case 3:
                    return values.contains(version);
                default:
                    return false;
            }
        } catch (Exception exception) {
            BridgeBase.log(TAG, StringFog.decrypt("", ""), exception, false);
            return false;
        }
    }
}
