/*
 * Bridge function that casts its first argument to a protobuf Any and returns that Any's packed
 * value bytes.
 */
package app.bridge;

import com.explorestack.protobuf.Any;

import java.util.ArrayList;

public final class AnyValueGetter implements BridgeFunction {
  @Override
  public final Object invoke(ArrayList args, CallContext ctx) {
    return ((Any) args.get(0)).getValue();
  }
}
