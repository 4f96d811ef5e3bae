/*
 * Bridge function that installs the EventListener in the second argument on the
 * RewardedAdEventListenerNotifications in the first, then returns null. Arguments of another type
 * or in another order throw ClassCastException.
 */
package app.bridge;

import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;

import java.util.ArrayList;

public final class RewardedListenerFunction implements BridgeFunction {
    @Override
    public Object invoke(ArrayList args, CallContext context) {
        RewardedAdEventListenerNotifications notifications = (RewardedAdEventListenerNotifications) args.get(0);
        EventListener listener = (EventListener) args.get(1);
        notifications.setEventListener(listener);
        return null;
    }
}
