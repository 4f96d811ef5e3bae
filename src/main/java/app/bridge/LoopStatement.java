/*
 * Executes a loop node of the script's tree by driving three ChainableSteps and a PipelineStep
 * body against one shared Environment, so variables set by init and update are visible to test and
 * body. Only the stop and found flags of the body's result change the loop's course.
 */
package app.bridge;

/**
 * A counted loop: runs {@code init} once, then the body while {@code test} holds, running
 * {@code update} after each pass. A jump of kind 0 ends the loop; a result marked
 * {@code found} ends it and is handed on.
 */
public final class LoopStatement extends PipelineStep {
    public final ChainableStep init;
    public final ChainableStep test;
    public final ChainableStep update;
    public final PipelineStep body;

    public LoopStatement(ChainableStep init, ChainableStep test, ChainableStep update, PipelineStep body) {
        this.init = init;
        this.test = test;
        this.update = update;
        this.body = body;
    }

    @Override
    public final int getPriority() {
        return this.body.getPriority();
    }

    @Override
    public final int getWeight(Environment environment) {
        return 0;
    }

    @Override
    public final Result doProcess(Environment environment, AdMessageRouter router) {
        if (this.init != null) {
            this.init.execute(environment, router);
        }
        // test is required, and a null test throws here, while init and update may be null. It is
        // re-evaluated before every pass, and its result decides through isTruthy.
        while (this.test.execute(environment, router).isTruthy()) {
            Result bodyResult = this.body.process(environment, router);
            if (bodyResult.stop) {
                // A stop leaves the loop without running update, and the flag goes no further: the
                // loop itself still returns an empty Result.
                break;
            }
            // A found result is returned as is, before update runs. A done result is not examined,
            // so it goes on to update and the next test, like a continue.
            if (bodyResult.found) {
                return bodyResult;
            }
            if (this.update != null) {
                this.update.execute(environment, router);
            }
        }
        return new Result(null);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Field comparison only runs once super.equals has accepted o.
        if (!super.equals(o)) {
            return false;
        }
        LoopStatement other = (LoopStatement) o;
        return same(this.init, other.init) && same(this.test, other.test) && same(this.update, other.update)
                && same(this.body, other.body);
    }

    private static boolean same(Object a, Object b) {
        return a != null ? a.equals(b) : b == null;
    }

    @Override
    public final int hashCode() {
        int result = this.init != null ? this.init.hashCode() : 0;
        result = result * 31 + (this.test != null ? this.test.hashCode() : 0);
        result = result * 31 + (this.update != null ? this.update.hashCode() : 0);
        return result * 31 + (this.body != null ? this.body.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + this.init + this.test + this.update + this.body;
    }
}
