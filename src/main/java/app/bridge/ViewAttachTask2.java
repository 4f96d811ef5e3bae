/*
 * Task that, when run, reports a click on its view to the owning ViewRefresher's view callback.
 */
package app.bridge;

import android.view.View;

public final class ViewAttachTask2 extends ErrorReportingTask {
  public final ViewRefresher owner;

  public final View view;

  public ViewAttachTask2(ViewRefresher o, View v) {
    owner = o;
    view = v;
  }

  @Override
  public void execute2() {
    owner.viewCallback.onViewClicked(view);
  }
}
