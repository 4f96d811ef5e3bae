package app.bridge;

/**
 * Leaves the running loop ({@code kind} 0, marks the result {@code stop}) or its current pass
 * ({@code kind} 1, marks the result {@code done}).
 */
public final class JumpStatement extends PipelineStep {
    public final int kind;

    public JumpStatement(int kind) {
        this.kind = kind;
    }

    @Override
    public final Result doProcess(Environment environment, AdMessageRouter router) {
        Result result = new Result(null);
        if (this.kind == 0) {
            result.stop = true;
        } else {
            result.done = true;
        }
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        return super.equals(o) && this.kind == ((JumpStatement) o).kind;
    }

    @Override
    public final int hashCode() {
        return this.kind;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + this.kind;
    }
}
