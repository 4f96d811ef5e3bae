package tasks;

import app.bridge.AdMessageRouter;
import app.bridge.BooleanPredicate;
import app.bridge.EmptyMarker;
import app.bridge.Environment;
import app.bridge.ExpressionNode;
import app.bridge.ResponseHolder;
import app.installation.InstallationStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Decides for a reflection search whether a reached value matches: it must pass the search
 * spec's class filter, and the spec's policy function (a script function) must give a truthy
 * result for the value's node and the extra arguments. {@code kind} 20 is a search for one
 * match, 19 a search for all.
 */
public final class DeferredCall implements BooleanPredicate {
    public final ResponseHolder spec;
    public final Environment environment;
    public final AdMessageRouter router;
    public final List extraArgs;
    public final int kind;
    public final boolean flag;

    public DeferredCall(ResponseHolder spec, Environment environment, AdMessageRouter router, List extraArgs, int kind, boolean flag) {
        this.spec = spec;
        this.environment = environment;
        this.router = router;
        this.extraArgs = extraArgs;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public boolean test(EmptyMarker marker) {
        InstallationStore filters = this.spec.networkConfig;
        if (filters == null) {
            return true;
        }
        if (filters.first instanceof BooleanPredicate && !((BooleanPredicate) filters.first).test(marker)) {
            return false;
        }
        if (!(filters.second instanceof ExpressionNode)) {
            return true;
        }
        ArrayList args = new ArrayList();
        args.add(marker);
        if (this.extraArgs != null) {
            args.addAll(this.extraArgs);
        }
        Environment env = this.environment;
        return ((ExpressionNode) filters.second).evaluate(env, env.scope, this.router, args).isTruthy();
    }
}
