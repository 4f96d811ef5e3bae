package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

/** Text built from hidden string pieces (text, salt) and values. */
public final class TextUtil {
    private TextUtil() {
    }

    /** Appends the hidden piece and then value to builder, and returns the whole text. */
    public static String appendAll(String text, String salt, String value, StringBuilder builder) {
        return builder.append(StringFog.decrypt(text, salt)).append(value).toString();
    }
}
