/*
 * Bridge function that returns the adomain entry of the Ad in element 0, at the Integer index held
 * in element 1.
 */
package app.bridge;

import com.explorestack.protobuf.adcom.Ad;

import java.util.ArrayList;

public final class AdDomainExtractor implements BridgeFunction {
   @Override
   public Object invoke(ArrayList list, CallContext context) {
      return ((Ad)list.get(0)).getAdomain((Integer)list.get(1));
   }
}
