/*
 * Broadcast receiver that feeds each received intent into the bridge's expression evaluation. When
 * async is true, it evaluates the stored node at once, on the thread that received the broadcast.
 * Otherwise it posts an IntentLaunchTask to the dispatcher, which handles the intent later.
 */
package app.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class ReceiverBridge extends BroadcastReceiver {
    public final ExpressionNode store;
    public final Environment request;
    public final AdMessageRouter config;
    public final List handlers;
    public final boolean async;
    public final WebBridge manager;

    public ReceiverBridge(WebBridge bridge,
                          ExpressionNode node, AdMessageRouter router, Environment environment, List list, boolean z) {
        this.manager = bridge;
        this.async = z;
        this.store = node;
        this.request = environment;
        this.config = router;
        this.handlers = list;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        AdMessageRouter router = this.config;
        ExpressionNode node = this.store;
        try {
            if (this.async) {
                Environment environment = this.request;
                // The receiver, context and intent are merged with the handler list to form the
                // evaluation's arguments.
                ArrayList args = WebBridge.mergeArgs(this.manager, this.handlers, new Object[]{this, context, intent});
                node.evaluate(environment, environment.scope, router, args);
                return;
            }
            Dispatcher.post(new IntentLaunchTask(this, context, intent));
        } catch (Throwable e) {
            // Any failure, from the evaluation or from posting, is reported with the router's
            // session key and the node name instead of escaping onReceive.
            BridgeBase.reportError(router.buildSessionKey(), StringFog.decrypt("", "") + node.name, e, false);
        }
    }
}
