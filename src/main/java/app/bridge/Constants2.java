/*
 * Abstract holder of a DEFAULT_VALUE constant of zero, with a static initializer that runs once
 * when the class is first loaded.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public abstract class Constants2 {
    public static final int DEFAULT_VALUE = 0;

    static {
        StringFog.decrypt("", "");
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
    }
}
