/*
 * Task that sends one custom mediation revenue record to the reporter's host as a single-element
 * event list built by RevenueReporter.buildRevenueJson.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Collections;

public final class RevenueReportTask2 extends ErrorReportingTask {
    public final RevenueReporter tracker;
    public final ISAdQualityCustomMediationRevenue revenue;

    public RevenueReportTask2(RevenueReporter tracker, ISAdQualityCustomMediationRevenue revenue) {
        this.tracker = tracker;
        this.revenue = revenue;
    }

    @Override
    public void execute2() {
        RevenueReporter reporter = this.tracker;
        reporter.host.onEvent(StringFog.decrypt("", ""), Collections.singletonList(RevenueReporter.buildRevenueJson(reporter, this.revenue)));
        // The flag is set only after onEvent returns, so a throwing host leaves it unchanged.
        reporter.loaded = true;
    }
}
