/*
 * Touch listener that hands each touch to an expression node. It merges itself, the wrapper, the
 * view and the motion event with the stored argument list through WebBridge.mergeArgs. It then
 * evaluates the node in the stored environment and that environment's parent, with the stored
 * router.
 */
package app.bridge;

import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class TouchActionHandler implements TouchListener {
    public final WebBridge host;
    /**
     * Expression evaluated on every touch; its result decides the return value of onTouch.
     */
    public final ExpressionNode dispatcher;
    public final Environment target;
    public final AdMessageRouter config;
    /**
     * Extra arguments combined with the per-touch values on every call.
     */
    public final List argList;

    public TouchActionHandler(WebBridge webBridge, ExpressionNode expressionNode, Environment environment, AdMessageRouter adMessageRouter, List list) {
        this.host = webBridge;
        this.dispatcher = expressionNode;
        this.target = environment;
        this.config = adMessageRouter;
        this.argList = list;
    }

    @Override
    public final boolean onTouch(TouchListenerWrapper touchListenerWrapper, View view, MotionEvent motionEvent) {
        Object[] objArr = {this, touchListenerWrapper, view, motionEvent};
        ArrayList args = WebBridge.mergeArgs(host, argList, objArr);
        ExpressionNode expressionNode = this.dispatcher;
        Environment environment = this.target;
        // The truthiness of the evaluated value becomes the boolean that onTouch returns to its
        // caller.
        return expressionNode.evaluate(environment, environment.parent, this.config, args).isTruthy();
    }
}
