/*
 * Installs the Smaato interstitial EventListener from argument 1 on the notifications object from
 * argument 0.
 */
package app.bridge;

import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotificationsInterface;

import java.util.ArrayList;

public final class SetEventListenerFunction implements BridgeFunction {
  @Override
  public final Object invoke(ArrayList args, CallContext context) {
    EventListenerNotificationsInterface notifications = (EventListenerNotificationsInterface) args.get(0);
    EventListener listener = (EventListener) args.get(1);
    notifications.setEventListener(listener);
    // The call is made only for its side effect, so the bridge always receives null.
    return null;
  }
}
