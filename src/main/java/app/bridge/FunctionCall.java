/*
 * Expression step that calls a named function. Arguments are evaluated first, in order; the name
 * is then resolved against a lambda bound in the environment, then a definition in the router's ad
 * store, and finally the router's cache manager. NOOP_NAME skips lookup entirely and only reports
 * the first argument, joined to the router's session key, through ErrorReporter. The name is
 * normalized at construction, and equality, hashing and the string form all derive from the name
 * and the argument steps.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;

public class FunctionCall extends ChainableStep {

    public static final String NOOP_NAME;

    public final String name;
    public final ChainableStep[] args;

    /**
     * The argument list is copied into an array, so later changes to the caller's list don't alter
     * this call's arguments.
     */
    public FunctionCall(String originalName, ArrayList originalArgs) {
        this.name = KeyNormalizer.normalize(originalName);
        ChainableStep[] args = new ChainableStep[originalArgs.size()];
        originalArgs.toArray(args);
        this.args = args;
    }

    @Override
    public Result compute(Environment env, AdMessageRouter router) {

        ArrayList evaluatedArgs = new ArrayList();

        for (ChainableStep arg : this.args) {

            // Every argument runs against the same environment and router; only the value is kept,
            // so any other state on the Result is dropped.
            Result result = arg.execute(env, router);

            evaluatedArgs.add(result.value);

        }

        if (this.name.equals(NOOP_NAME)) {

            String groupKey = StringFog.decrypt("", "");

            StringBuilder keyBuilder = new StringBuilder();

            // Needs at least one argument; with none, get(0) throws.
            keyBuilder.append(router.buildSessionKey())
                    .append(StringFog.decrypt("", ""))
                    .append(evaluatedArgs.get(0));

            String finalKey = keyBuilder.toString();

            ErrorReporter.report(groupKey, finalKey, null, null);

            return new Result((Object) null);

        } else {

            ExpressionNode lambdaNode = null;

            // A lookup that throws is treated like an unbound name and falls through to the ad
            // store and then the cache manager.
            try {
                lambdaNode = (ExpressionNode) env.lookup(this.name);
            } catch (Exception e) {
                lambdaNode = null;
            }

            if (lambdaNode != null) {
                Environment lambdaEnv = env.rootEnv;
                // Lambdas receive the current environment plus its root environment, and a null
                // result becomes a Result holding null.
                Result lambdaResult = lambdaNode.evaluate(env, lambdaEnv, router, evaluatedArgs);
                if (lambdaResult != null) {
                    return new Result(lambdaResult.value);
                } else {
                    return new Result((Object) null);
                }
            } else {
                ExpressionNode def = router.adStore.findItemByKey(this.name);
                if (def != null) {
                    Result defResult = def.evaluate(env, env.rootEnv, router, evaluatedArgs);
                    // A store definition's own Result is returned with resolved cleared, whereas
                    // the lambda branch wraps just the value in a fresh Result.
                    defResult.resolved = false;
                    return defResult;
                } else {
                    Object result = router.cacheManager.invoke2(router, this.name, evaluatedArgs, router.scriptEnvironment, env);
                    return new Result(result);
                }
            }
        }
    }

    public String formatCall(Object[] callArgs) {
        StringBuilder sb = new StringBuilder();
        sb.append(this.name)
                .append(StringFog.decrypt("", ""))
                .append(ChainableStep.joinArgs(callArgs));

        StringBuilder format = sb;

        return BridgeBase.buildMessage("", "", format);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!super.equals(o)) {
            return false;
        } else {
            FunctionCall other = (FunctionCall) o;
            if (!this.name.equals(other.name)) {
                return false;
            } else {
                return Arrays.equals(this.args, other.args);
            }
        }
    }

    @Override
    public int hashCode() {
        String name = this.name;
        int nameHash;
        if (name != null) {
            nameHash = name.hashCode();
        } else {
            nameHash = 0;
        }

        return (nameHash * 31 + Arrays.hashCode(this.args));
    }

    @Override
    public String toString() {
        return this.formatCall(this.args);
    }

    static {
        NOOP_NAME = StringFog.decrypt("", "");
    }
}
