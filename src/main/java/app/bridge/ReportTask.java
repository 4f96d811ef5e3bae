/*
 * Posts a SendTask with a decoded payload to the session's options forwarder, then sends a decoded
 * command with an empty JSON body through the session manager.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class ReportTask extends ErrorReportingTask {
  public final SessionManager owner;

  public ReportTask(SessionManager owner) {
    super();
    this.owner = owner;
  }

  @Override
  public final void execute2() {
    SessionManager manager = this.owner;
    AdListenerForwarder forwarder = manager.options;
    String json = StringFog.decrypt("", "");
    TaskRunner2.post(new SendTask(forwarder, json));
    manager.sendCommand(StringFog.decrypt("", ""), new JSONObject(), null, null);
  }
}
