/*
 * Evaluates a condition step and runs the true branch, or the optional false branch, within the
 * caller's environment. When the false branch runs, the node records itself in
 * `env.alternateTaken`, and `getWeight` later reads that record.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ConditionalExpression extends TypedBase {
    public final ChainableStep condition;
    public final PipelineStep whenTrue;
    public final PipelineStep whenFalse;

    public ConditionalExpression(ChainableStep condition, PipelineStep whenTrue, PipelineStep whenFalse, byte priority) {
        super(priority);
        this.condition = condition;
        this.whenTrue = whenTrue;
        this.whenFalse = whenFalse;
    }

    @Override
    public final int getPriority() {
        // With no false branch, the value is the true branch's priority. Otherwise the two are
        // summed, minus one when the true branch is a CompositeNode. For example, 3 and 2 give 5,
        // or 4 for a CompositeNode.
        int t = this.whenTrue.getPriority();
        if (this.whenFalse != null) {
            int p = this.whenFalse.getPriority() + t;
            t = this.whenTrue instanceof CompositeNode ? p - 1 : p;
        }
        return t;
    }

    @Override
    public final int getWeight(Environment env) {
        // Returns 0 unless the false branch was taken in this environment.
        return env.alternateTaken.contains(this) ? (this.whenTrue instanceof CompositeNode ? this.whenTrue.getPriority() - 1 : this.whenTrue.getPriority()) : 0;
    }

    @Override
    public final Result doProcess(Environment env, AdMessageRouter adapter) {
        if (this.condition.execute(env, adapter).isTruthy()) {
            return this.whenTrue.process(env, adapter);
        }

        PipelineStep alt = this.whenFalse;
        if (alt != null) {
            // Recorded before the branch runs, so the mark stays even if the branch throws.
            env.alternateTaken.add(this);
            return alt.process(env, adapter);
        }
        // A false condition with no false branch yields Result(false).
        return new Result(Boolean.FALSE);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!super.equals(obj)) {
            return false;
        }

        ConditionalExpression cur = (ConditionalExpression) obj;
        ChainableStep curCondition = this.condition;
        if (curCondition != null ? !curCondition.equals(cur.condition) : cur.condition != null) {
            return false;
        }

        PipelineStep curTrue = this.whenTrue;
        if (curTrue != null ? !curTrue.equals(cur.whenTrue) : cur.whenTrue != null) {
            return false;
        }

        PipelineStep curFalse = this.whenFalse;
        PipelineStep falseObj = cur.whenFalse;
        if (curFalse != null) {
            return curFalse.equals(falseObj);
        } 
        return falseObj == null;
    }

    @Override
    public final int hashCode() {
        ChainableStep condition = this.condition;
        int result = condition != null ? condition.hashCode() : 0;
        PipelineStep whenTrue = this.whenTrue;
        int v1 = whenTrue != null ? whenTrue.hashCode() : 0;
        result = (result * 0x1F) + v1;
        PipelineStep whenFalse = this.whenFalse;
        int v3 = whenFalse != null ? whenFalse.hashCode() : 0;
        return (result * 0x1F) + v3;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringFog.decrypt("", ""));
        sb.append(this.condition);
        sb.append(StringFog.decrypt("", ""));
        PipelineStep whenTrue = this.whenTrue;
        sb.append(whenTrue);

        PipelineStep whenFalse = this.whenFalse;
        if (whenFalse != null) {
            if (!(whenTrue instanceof CompositeNode)) {
                sb.append("\n");
                // Before the else part, the text gets a new line indented by two spaces per unit
                // of `type`, unless the true branch is a CompositeNode.
                for (int i = 0; i < this.type; i++) {
                    sb.append("  ");
                }
            } else {
                sb.append(" ");
            }
            sb.append(StringFog.decrypt("", ""));
            sb.append(whenFalse);
        }
        return sb.toString();
    }
}
