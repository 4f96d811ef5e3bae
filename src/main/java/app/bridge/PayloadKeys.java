/*
 * Key names of a JSON bridge payload, each computed once by StringFog.decrypt when the class
 * loads; the class is abstract and holds only these constants.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class PayloadKeys {
    public static final String CLICK_URL = StringFog.decrypt("", "");
    public static final String EXTRAS = StringFog.decrypt("", "");
    public static final String STATE = StringFog.decrypt("", "");
    public static final String TAGS = StringFog.decrypt("", "");
    public static final String TOKEN = StringFog.decrypt("", "");
    public static final String USER_AGENT = StringFog.decrypt("", "");
}
