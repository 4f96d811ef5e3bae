/*
 * Immutable pair of a token type and its text; toString joins the type's string form and the text
 * with a fixed separator.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class TaggedValue {
    public final TokenType type;
    public final String value;

    public TaggedValue(TokenType type, String value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final String toString() {
        return type + StringFog.decrypt("", "") + value;
    }
}
