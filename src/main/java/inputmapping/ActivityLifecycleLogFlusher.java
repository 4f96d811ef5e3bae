/*
 * Finds the Application behind a Context and registers itself for that Application's activity
 * lifecycle callbacks. Registration happens once, in the constructor. Only pause and stop do
 * anything: each calls zzb on the static pendingLogger when it is non-null, and every other
 * callback is empty. If no Application is reachable from the context, a severe message is logged
 * and the instance stays unregistered, so none of its callbacks ever run.
 */
package inputmapping;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import com.google.android.libraries.play.games.internal.g3_2;
import com.google.android.libraries.play.games.internal.j3_2;

import java.util.logging.Level;

public final class ActivityLifecycleLogFlusher implements Application.ActivityLifecycleCallbacks {
  public static final j3_2 logger =
      j3_2.g(
        "com/google/android/libraries/play/games/inputmapping/UlexLoggerFactoryImpl");

  /**
   * This field is static, so all instances share it. It starts null and is not set in this class,
   * so both callbacks check it for null every time.
   */
  public static j3_2 pendingLogger = null;

  public final Application application;
  public final Context context;

  public ActivityLifecycleLogFlusher(Context context, InputMappingUtils inputMappingUtils) {
    this.context = context;
    // Unwrap the application context until an Application is found.
    Context applicationContext = context.getApplicationContext();
    Application foundApplication = null;
    // Walks down the getBaseContext chain of each ContextWrapper until an Application appears. A
    // context that is neither an Application nor a wrapper ends the walk with a severe log and
    // leaves foundApplication null.
    while (true) {
      if (applicationContext instanceof Application) {
        foundApplication = (Application) applicationContext;
        break;
      }
      if (!(applicationContext instanceof ContextWrapper)) {
        ((g3_2) InputMappingUtils.logger.c(Level.SEVERE)
            .b(90, "com/google/android/libraries/play/games/inputmapping/InputMappingUtils",
                "getApplication", "InputMappingUtils.java"))
            .f("Inputmapping: can not find Application from context");
        break;
      }
      applicationContext = ((ContextWrapper) applicationContext).getBaseContext();
    }
    this.application = foundApplication;
    // With no Application there is nothing to register with.
    if (application != null) {
      application.registerActivityLifecycleCallbacks(this);
    }
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

  @Override
  public void onActivityStarted(Activity activity) {}

  @Override
  public void onActivityResumed(Activity activity) {}

  @Override
  public void onActivityPaused(Activity activity) {
    // Pause and stop both make this call, so an activity that pauses and then stops triggers zzb
    // twice.
    if (pendingLogger != null) {
      pendingLogger.zzb();
    }
  }

  @Override
  public void onActivityStopped(Activity activity) {
    if (pendingLogger != null) {
      pendingLogger.zzb();
    }
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

  @Override
  public void onActivityDestroyed(Activity activity) {}
}
