/*
 * Serves a small fluent API over one ReusableRequestState. Each recognized method name either sets
 * one field or resets all of them, and returns this router so calls can be chained; one name
 * instead returns the state itself. Dispatch switches on the name's hashCode and then confirms the
 * match with equals, because different strings can share a hash. An unmatched name is logged as a
 * BridgeCall under the owner's session key and returns null. Any exception is reported through
 * ErrorReporter and also returns null.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class MethodRouter extends ApiHandler implements MethodHandler {

   public static final String ADD_CLASS_KEY = StringFog.decrypt("", "");
   public static final String SET_ENABLED_KEY = StringFog.decrypt("", "");
   public static final String SET_MODE_KEY = StringFog.decrypt("", "");
   public static final String SET_TYPE_KEY = StringFog.decrypt("", "");
   public static final String SET_LIST_KEY = StringFog.decrypt("", "");
   public static final String SET_INDEX_KEY = StringFog.decrypt("", "");
   /**
    * Created once per router and shared by every call to invoke2, so field values persist between
    * calls until the reset case runs.
    */
   public final ReusableRequestState state;

   public MethodRouter() {
      super(14);
      this.state = new ReusableRequestState();
   }

   @Override
   public final Object invoke2(AdMessageRouter owner, String methodName, ArrayList args, CallContext context, Environment env) {
      try {
         int hashCode = methodName.hashCode();
         final ReusableRequestState s = this.state;
         switch (hashCode) {
         case -2020212392:
            if (methodName.equals(ADD_CLASS_KEY)) {
               Class itemClass = (Class) BridgeBase.getArg(args, 0, Class.class);
               // Each call adds one more class; only the reset case empties the collection.
               s.items.add(itemClass);
               return this;
            }
            break;
         case -600792781:
            if (methodName.equals(SET_MODE_KEY)) {
               s.count = (Integer) BridgeBase.getArg(args, 0, Integer.class);
               return this;
            }
            break;
         case 94094958:
            if (methodName.equals(StringFog.decrypt("", ""))) {
               // Returns the state object rather than this, which ends the chain.
               return s;
            }
            break;
         case 108404047:
            if (methodName.equals(StringFog.decrypt("", ""))) {
               // Puts every field back to its starting value: the two flag masks, count and
               // loadAttempts to 0, isLoaded to false, flagged to true, index to -1, itemType and
               // pending to null, and items emptied.
               s.retryCount = 0;
               s.maxRetries = 0;
               s.isLoaded = false;
               s.loadAttempts = 0;
               s.itemType = null;
               s.count = 0;
               s.flagged = true;
               s.items.clear();
               s.pending = null;
               s.index = -1;
               return this;
            }
            break;
         case 132643084:
            if (methodName.equals(SET_INDEX_KEY)) {
               s.index = (Integer) BridgeBase.getArg(args, 0, Integer.class);
               return this;
            }
            break;
         case 200590504:
            if (methodName.equals(SET_ENABLED_KEY)) {
               s.flagged = (Boolean) BridgeBase.getArg(args, 0, Boolean.class);
               return this;
            }
            break;
         case 387034026:
            if (methodName.equals(StringFog.decrypt("", ""))) {
               boolean enabled = (Boolean) BridgeBase.getArg(args, 0, Boolean.class);
               // the mode argument is optional and defaults to -1
               int n = args.size() > 1 ? ((Integer) BridgeBase.getArg(args, 1, Integer.class)).intValue() : -1;
               s.isLoaded = enabled;
               s.loadAttempts = n;
               return this;
            }
            break;
         case 391966482:
            if (methodName.equals(StringFog.decrypt("", ""))) {
               int flags = ((Integer) BridgeBase.getArg(args, 0, Integer.class)).intValue();
               // Flags are OR-ed in, so bits accumulate: passing 1 and then 4 leaves retryCount at
               // 5; only the reset case clears them.
               s.retryCount |= flags;
               return this;
            }
            break;
         case 393987200:
            if (methodName.equals(SET_LIST_KEY)) {
               s.itemType = (Class) BridgeBase.getArg(args, 0, Class.class);
               return this;
            }
            break;
         case 1423210564:
            if (methodName.equals(StringFog.decrypt("", ""))) {
               int flags = ((Integer) BridgeBase.getArg(args, 0, Integer.class)).intValue();
               // Accumulates bits the same way as the retryCount case, for example 2 then 8 gives
               // 10.
               s.maxRetries |= flags;
               return this;
            }
            break;
         case 1773646829:
            if (methodName.equals(SET_TYPE_KEY)) {
               s.pending = (List) BridgeBase.getArg(args, 0, List.class);
               return this;
            }
            break;
         default:
            break;
         }

         // Reached when no case returned, including a matching hash whose equals check failed.
         new BridgeCall(owner, env, StringFog.decrypt("", ""), methodName, 0).logTo(owner.buildSessionKey());
         return null;
      } catch (Exception e) {
         String sessionKey = owner.buildSessionKey();
         StringBuilder builder = new StringBuilder();
         BridgeBase.appendMessage("", "", methodName, builder);
         ErrorReporter.report(sessionKey, BridgeBase.buildMessage("", "", builder), e, null);
         return null;
      }
   }
}
