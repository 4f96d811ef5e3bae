/*
 * Turns a custom mediation revenue object into JSON through RevenueReporter.buildRevenueJson and
 * sends it to the reporter's host as a single event.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Collections;

public final class RevenueReportTask extends ErrorReportingTask {
    public final RevenueReporter reporter;

    public final ISAdQualityCustomMediationRevenue revenue;

    public RevenueReportTask(
            RevenueReporter reporter,
            ISAdQualityCustomMediationRevenue revenue) {
        this.reporter = reporter;
        this.revenue = revenue;
    }

    @Override
    public final void execute2() {
        RevenueReporter r = reporter;
        AdListener2 listener = r.host;

        // The JSON goes in an immutable one-element list, so the receiver cannot add to the
        // argument list.
        listener.onEvent(StringFog.decrypt("", ""),
                Collections.singletonList(RevenueReporter.buildRevenueJson(r, revenue)));
    }
}
