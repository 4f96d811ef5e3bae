/*
 * Abstract BridgeBase2 subclass whose computed name is one segment of the display name; the
 * constructor only passes its string to the base class.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class AbstractTokenSource extends BridgeBase2 {
    static {
        // Each call's result is discarded, so this initializer has only whatever effect
        // StringFog.decrypt itself has, run once when the class is loaded.
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("",
                "");
        StringFog.decrypt("", "");
    }

    public AbstractTokenSource(String s) {
        super(s);
    }

    @Override
    public final String computeName() {
        String getName = getDisplayName();
        if (getName != null) {
            // String.split takes a regular expression and drops trailing empty strings, so index 1
            // is the second segment: a name with one separator yields the text after it, while a
            // name with no separator gives a one-element array and throws
            // ArrayIndexOutOfBoundsException.
            return getName.split(StringFog.decrypt("", ""))[1];
        }
        // A missing display name yields a null name rather than an exception.
        return null;
    }
}
