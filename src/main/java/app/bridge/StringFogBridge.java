/*
 * BridgeBase subclass chosen by an opcode. Its static initializer runs seven StringFog.decrypt
 * calls once, when the class is initialized, and discards their results.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class StringFogBridge extends BridgeBase {
    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public StringFogBridge(int opcode) {
        super(opcode);
    }
}
