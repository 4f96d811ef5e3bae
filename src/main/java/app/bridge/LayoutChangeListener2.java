/*
 * Forwards each view layout change to a script handler. Every callback merges the stored arguments
 * with this listener, the view and the eight bound values via WebBridge.mergeArgs, then evaluates
 * the handler at once in the environment's scope when direct is set, or else posts a DispatchTask2
 * to TaskRunner2. Any Throwable is logged through BridgeBase.logError with the router's session
 * key and the handler name, and is not rethrown.
 */
package app.bridge;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class LayoutChangeListener2 implements View.OnLayoutChangeListener {
    public final WebBridge host;
    public final ExpressionNode handler;
    public final Environment environment;
    public final AdMessageRouter spec;
    public final List args;
    public final boolean direct;

    public LayoutChangeListener2(WebBridge webBridge2, ExpressionNode exprA, AdMessageRouter spec, Environment environment, List list, boolean z) {
        this.host = webBridge2;
        this.args = list;
        this.direct = z;
        this.handler = exprA;
        this.environment = environment;
        this.spec = spec;
    }

    @Override
    public final void onLayoutChange(View activity, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        AdMessageRouter specifier = this.spec;
        ExpressionNode expr = this.handler;
        try {
            // Values follow the listener signature: new left, top, right and bottom, then the old
            // four, each boxed as Integer.
            ArrayList list = WebBridge.mergeArgs(this.host, this.args, new Object[]{
                    this,
                    activity,
                    Integer.valueOf(i),
                    Integer.valueOf(i2),
                    Integer.valueOf(i3),
                    Integer.valueOf(i4),
                    Integer.valueOf(i5),
                    Integer.valueOf(i6),
                    Integer.valueOf(i7),
                    Integer.valueOf(i8)
            });
            if (this.direct) {
                Environment specifier2 = this.environment;
                expr.evaluate(specifier2, specifier2.scope, specifier, list);
                return;
            }
            TaskRunner2.post(new DispatchTask2(this, list));
        } catch (Throwable e) {
            Throwable th = e;
            BridgeBase.logError(specifier.buildSessionKey(), StringFog.decrypt("", "") + expr.name, th, false);
        }
    }
}
