/*
 * Runs a script expression whenever a view is attached to or detached from a window. Both
 * callbacks go through dispatchAttach with their own expression node. The node receives the stored
 * params merged with this listener and the view. It runs either at once on the calling thread or
 * as a RequestTask posted to the UI thread, depending on the synchronous flag. A failure is logged
 * together with the router's session key and the node name, and is not rethrown into the view
 * callback.
 */
package app.bridge;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final WebBridge webBridge;
    public final ExpressionNode attachNode;
    public final ExpressionNode detachNode;
    public final List params;
    public final boolean synchronous;
    public final Environment environment;
    public final AdMessageRouter router;

    public AttachStateListener(WebBridge webBridge, ExpressionNode attachNode, ExpressionNode detachNode, List params,
                        boolean isSync, Environment env, AdMessageRouter router) {
        this.webBridge = webBridge;
        this.attachNode = attachNode;
        this.detachNode = detachNode;
        this.params = params;
        this.synchronous = isSync;
        this.environment = env;
        this.router = router;
    }

    public final void dispatchAttach(ExpressionNode node, View view) {
        WebBridge bridge = webBridge;
        AdMessageRouter r = router;

        try {
            // The listener and the view are appended to the bound params, so the expression can
            // reach both of them.
            ArrayList args = WebBridge.mergeArgs(bridge, params, new Object[]{this, view});

            if (synchronous) {
                Environment env = environment;
                // The stored environment is passed together with its parent as the second scope.
                node.evaluate(env, env.parent, r, args);
            } else {
                // In asynchronous mode the expression runs after this callback has returned, and
                // the view may already have changed state by then.
                RequestTask task = new RequestTask(this, node, args);
                Dispatcher.runOnUiThread(task);
            }
        } catch (Throwable t) {
            // The logged label is a fixed prefix followed by the failing node's name, which tells
            // the attach failure apart from the detach failure.
            String NODE_PREFIX = StringFog.decrypt("", "");
            String suffix = r.buildSessionKey();
            String label = NODE_PREFIX + node.name;
            BridgeBase.logError(suffix, label, t, false);
        }
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        dispatchAttach(attachNode, view);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        dispatchAttach(detachNode, view);
    }
}
