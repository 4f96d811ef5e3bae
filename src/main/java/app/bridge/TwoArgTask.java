/*
 * Task that calls putString on the target CallContext with its two strings when it runs.
 */
package app.bridge;

public final class TwoArgTask
extends ErrorReportingTask {
    public final String first;
    public final CallContext target;
    public final String second;

    public TwoArgTask(CallContext target, String string2, String string3) {
        this.target = target;
        this.first = string2;
        this.second = string3;
    }

    @Override
    public final void execute2() {
        String string2 = this.first;
        String string3 = this.second;
        // The strings go in construction order: the constructor's second parameter first, its
        // third second.
        this.target.putString(string2, string3);
    }
}
