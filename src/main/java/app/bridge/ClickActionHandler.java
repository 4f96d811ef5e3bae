/*
 * Click binding that forwards each bind call to an expression node. It merges itself, the click
 * delegate and the view with the stored argument list through WebBridge.mergeArgs. It then
 * evaluates the node in the stored environment and that environment's parent, with the stored
 * router.
 */
package app.bridge;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class ClickActionHandler implements ViewBinder {
    public final WebBridge host;
    /**
     * Expression evaluated on every bind call.
     */
    public final ExpressionNode dispatcher;
    /**
     * Environment passed to evaluate together with its parent field.
     */
    public final Environment target;
    public final AdMessageRouter config;
    /**
     * Extra arguments combined with the per-call values on every bind.
     */
    public final List argList;

    public ClickActionHandler(WebBridge webBridge, ExpressionNode expressionNode, Environment environment, AdMessageRouter adMessageRouter, List list) {
        this.host = webBridge;
        this.dispatcher = expressionNode;
        this.target = environment;
        this.config = adMessageRouter;
        this.argList = list;
    }

    @Override
    public final void bind(ClickDelegate clickDelegate, View view) {
        Object[] objArr = {this, clickDelegate, view};
        ArrayList args = WebBridge.mergeArgs(host, argList, objArr);
        ExpressionNode expressionNode = this.dispatcher;
        Environment environment = this.target;
        // The evaluated value is discarded because bind returns nothing, unlike
        // TouchActionHandler, which returns the value's truthiness.
        expressionNode.evaluate(environment, environment.parent, this.config, args);
    }
}
