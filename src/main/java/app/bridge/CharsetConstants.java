/*
 * Holds one charset resolved once at class load from an encoded name.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.nio.charset.Charset;

public abstract class CharsetConstants {
    public static final Charset CHARSET = Charset.forName(StringFog.decrypt("", ""));
}
