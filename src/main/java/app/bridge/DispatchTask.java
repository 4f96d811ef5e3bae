/*
 * Task that forwards a named command and its JSON parameters to the ad manager's session manager.
 * It does nothing once the reporter session is marked started. When the manager has no session
 * manager yet, it only logs an error that includes the ad id and sends nothing.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

import app.text.MessageFormatter;

public final class DispatchTask extends ErrorReportingTask {
    public final InitErrorReporter session;
    public final String adId;
    public final JSONObject params;

    public DispatchTask(InitErrorReporter session, String adId, JSONObject params) {
        this.session = session;
        this.adId = adId;
        this.params = params;
    }

    @Override
    public final void execute2() {
        InitErrorReporter session = this.session;
        String adId = this.adId;
        JSONObject params = this.params;
        if (session.started) {
            return;
        }
        AdManager2 manager = (AdManager2) session.host.target;
        SessionManager sessionManager = manager.sessionManager;
        if (sessionManager == null) {
            String warning = MessageFormatter.startBuilder(adId)
                    .append(StringFog.decrypt("", "")).toString();
            AdLog.logErrorSimple(AdManager2.TAG, warning);
            return;
        }
        // The extra payload and the parent service context are both passed as null.
        sessionManager.sendCommand(adId, params, null, null);
    }
}
