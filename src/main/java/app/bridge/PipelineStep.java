/*
 * Base for one step in a processing pipeline. process records the step in the environment, runs
 * the subclass's doProcess, then calls endStep. Any failure other than ApiException is wrapped in
 * an ApiException. Equality and hashCode depend only on the runtime class, so two instances of the
 * same step class count as the same step.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class PipelineStep {
    public final Result process(Environment environment, AdMessageRouter router) {
        Result result;
        try {
            // The step is added before doProcess runs, but endStep is reached only on a normal
            // return. If doProcess throws, the step stays in environment.steps without an endStep
            // call.
            environment.steps.add(this);
            result = this.doProcess(environment, router);
            environment.endStep(this);
        } catch (ApiException e) {
            throw e;
        } catch (Throwable e) {
            StringBuilder sb = new StringBuilder();
            sb.append(StringFog.decrypt("", ""));
            sb.append(this);
            sb.append("\n");
            sb.append(e);
            String message = sb.toString();
            // The message holds a fixed prefix, the step's toString and the cause's toString on
            // separate lines.
            throw new ApiException(router, environment, message, e);
        }
        return result;
    }

    public abstract Result doProcess(Environment environment, AdMessageRouter router);

    @Override
    public boolean equals(Object other) {
        boolean equal = true;
        if (this != other) {
            equal = other == null || this.getClass() != other.getClass() ? false : true;
        }
        return equal;
    }

    /**
     * Subclasses override these defaults of 1.
     */
    public int getPriority() {
        return 1;
    }

    public int getWeight(Environment environment) {
        return 1;
    }

    @Override
    public int hashCode() {
        return this.getClass().hashCode();
    }
}
