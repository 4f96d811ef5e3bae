/*
 * Resolves the activity class named in the owning handler's config by reflection and stores it on
 * the handler. It then schedules a ListenerRegistrationTask. If the class cannot be found, it logs
 * an error built from the class name and the exception message, and schedules nothing.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ClassLoaderTask extends ErrorReportingTask {
  public final ActivityCallbackHandler owner;

  public ClassLoaderTask(ActivityCallbackHandler owner) {
    super();
    this.owner = owner;
  }

  @Override
  public final void execute2() {
    ActivityCallbackHandler handler = this.owner;

    try {
      Class loadedClass = Class.forName(handler.config.name);
      handler.targetActivityClass = loadedClass;
      TaskRunner2.run(new app.bridge.ListenerRegistrationTask(this));
    } catch (ClassNotFoundException e) {
      StringBuilder builder = new StringBuilder();
      builder.append(StringFog.decrypt("", ""));
      builder.append(handler.config.name);
      builder.append(StringFog.decrypt("", ""));
      builder.append(e.getLocalizedMessage());
      String message = builder.toString();
      AdLog.logErrorSimple(StringFog.decrypt("", ""), message);
    }
  }
}
