/*
 * Expression step that resolves a name, first through the environment and, if that lookup throws,
 * through the router's ad store. The name is normalized once in the constructor, and equality,
 * hashing and toString all use the normalized form.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ResolvableNameRef extends ChainableStep {
    public final String name;

    public ResolvableNameRef(String name) {
        this.name = KeyNormalizer.normalize(name);
    }

    @Override
    public final Result compute(Environment env, AdMessageRouter ctx) {
        String qualifiedName = this.name;
        try {
            return new Result(env.lookup(qualifiedName));
        } catch (Exception e) {
            // Fall back to a node registered in the ad store
            ExpressionNode node;
            // A null name skips the store lookup; ctx.getClass() still dereferences ctx, so a null
            // router throws here.
            if (qualifiedName != null) {
                node = ctx.adStore.findItemByKey(qualifiedName);
            } else {
                ctx.getClass();
                node = null;
            }
            // When neither the environment nor the store knows the name, an ApiException wraps the
            // original lookup failure, with a message that includes this reference.
            if (node == null) {
                String message = BridgeBase.buildMessage("", "", new StringBuilder().append(StringFog.decrypt("", "")).append(this));
                throw new ApiException(ctx, env, message, e);
            }
            return new Result(node);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!super.equals(other)) {
            return false;
        }
        return this.name.equals(((ResolvableNameRef) other).name);
    }

    @Override
    public final int hashCode() {
        // Handles a null name, whereas equals calls name.equals directly.
        String str = this.name;
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
