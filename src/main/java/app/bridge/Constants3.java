/*
 * Holds one shared string constant, computed once when the class is loaded.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class Constants3 {
    public static final String CONST_KEY = StringFog.decrypt("", "");
}
