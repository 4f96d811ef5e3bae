/*
 * Deferred step that, when run, starts the parent load task's listener with that same task's
 * context, configuration map and state check.
 */
package app.bridge;

import android.content.Context;

import java.util.LinkedHashMap;

public final class ActivityInitTask extends ErrorReportingTask {
  /**
   * Source of every value passed on; each is read at run time, not at construction.
   */
  public final LoadTask2 parent;

  public ActivityInitTask(LoadTask2 r) {
    parent = r;
  }

  @Override
  public void execute2() {
    AdListener2 listener = parent.listener;
    Context ctx = parent.context;
    LinkedHashMap cfgMap = parent.config;
    AdStateCheckTask checkFlag = parent.stateCheck;
    String tag = AdListener2.TAG;
    listener.start(ctx, cfgMap, checkFlag);
  }
}
