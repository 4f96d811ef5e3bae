/*
 * Decides whether configuration loading failed and, if so, reports an init error to the SDK's
 * InitErrorReporter listeners. It reports NO_NETWORK_CONNECTION when storage says there is no
 * connection, and otherwise CONFIG_LOAD_TIMEOUT when the config is not idle.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ConnectionCheckTask extends ErrorReportingTask {
  public final AppConfig owner;

  public ConnectionCheckTask(AppConfig owner) {
    super();
    this.owner = owner;
  }

  @Override
  public final void execute2() {
    AppConfig config;
    AppConfig appConfig = config = this.owner;
    AppContextHolder holder;
    // Only the read of dispatcher happens under the config's lock; the checks after it run
    // unlocked.
    synchronized (config) {
      holder = appConfig.dispatcher;
    }
    if (!holder.storage.isConnected()) {
      // Requires the config's callback owner to be a SdkInitTask; any other owner makes this cast
      // throw.
      InitErrorReporter reporter = ((SdkInitTask) this.owner.callback.owner).sdk.errorReporter;
      ISAdQualityInitError error = ISAdQualityInitError.NO_NETWORK_CONNECTION;
      String message = StringFog.decrypt("", "");
      reporter.dispatchError(reporter.listeners, error, message);
    } else if (!this.owner.isIdle()) {
      InitErrorReporter reporter = ((SdkInitTask) this.owner.callback.owner).sdk.errorReporter;
      ISAdQualityInitError error = ISAdQualityInitError.CONFIG_LOAD_TIMEOUT;
      String message = StringFog.decrypt("", "");
      reporter.dispatchError(reporter.listeners, error, message);
    }
  }
}
