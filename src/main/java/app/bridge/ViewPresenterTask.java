/*
 * Deferred task that, when executed, binds the stored ad data to the ad view through the
 * presenter's delegate; all three references are fixed at construction.
 */
package app.bridge;

import android.view.View;

public final class ViewPresenterTask extends ErrorReportingTask {
   public final ClickDelegate adData;
   public final ClickAdapter presenter;
   public final View adView;

   public ViewPresenterTask(ClickAdapter presenter, ClickDelegate adData, View adView) {
      this.presenter = presenter;
      this.adData = adData;
      this.adView = adView;
   }

   @Override
   public final void execute2() {
      this.presenter.delegate.bind(this.adData, this.adView);
   }
}
