/*
 * Bridge function that casts its first argument to a ByteString and returns its UTF-8 decoded
 * text.
 */
package app.bridge;

import com.explorestack.protobuf.ByteString;

import java.util.ArrayList;

public final class Utf8StringReader implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext callContext) {
        return ((ByteString) args.get(0)).toStringUtf8();
    }
}
