/*
 * When the reporter is marked loaded, sends one event with an empty argument list to the
 * reporter's host and then clears the flag, so repeated runs send nothing until the flag is set
 * again.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class ReportFlushTask extends ErrorReportingTask {

    public final ActivityLifecycleAdapter holder;

    public ReportFlushTask(ActivityLifecycleAdapter holder) {
        this.holder = holder;
    }

    @Override
    public final void execute2() {
        RevenueReporter reporter = (RevenueReporter) holder.target;

        if (reporter.loaded) {
            reporter.host.onEvent(StringFog.decrypt("", ""), new ArrayList<>());

            reporter.loaded = false;
        }
    }
}
