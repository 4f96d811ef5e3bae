package app.bridge;

import com.explorestack.protobuf.adcom.Ad;

import java.util.ArrayList;

public final class DisplayExtractor implements BridgeFunction {
   @Override
   public final Object invoke(ArrayList args, CallContext context) {
      return ((Ad)args.get(0)).getDisplay();
   }
}
