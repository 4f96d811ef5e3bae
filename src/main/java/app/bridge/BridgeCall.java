/*
 * Exception describing a bridge call that could not be served. The mode chosen at construction
 * orders its message parts and picks its type name.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class BridgeCall
extends ApiException {
    public final int mode;

    public BridgeCall(AdMessageRouter router, Environment environment, String string2, String string3, int n) {
        super(router, environment, BridgeCall.buildMessage(string2, string3, n), null);
        this.mode = n;
    }

    /**
     * Mode 1 writes string3 first and then the string2 part. Any other mode writes the string2
     * part and ends the message with string3.
     */
    private static String buildMessage(String string2, String string3, int n) {
        StringBuilder stringBuilder = new StringBuilder();
        switch (n) {
            default: {
                BridgeBase.appendPart("", "", string2, stringBuilder);
                return BridgeBase.finishMessageWith("", "", string3, stringBuilder);
            }
            // Case 1 has no body and leaves the switch to reach the string3-first branch below.
            case 1: 
        }
        stringBuilder.append(string3);
        BridgeBase.appendPart("", "", string2, stringBuilder);
        return BridgeBase.finishMessage("", "", stringBuilder);
    }

    @Override
    public final String getTypeName() {
        switch (this.mode) {
            default: {
                return StringFog.decrypt("", "");
            }
            // Mode 0 leaves the switch for the second string below; every other mode returns the
            // first.
            case 0: 
        }
        return StringFog.decrypt("", "");
    }
}
