/*
 * Task that formats an ad path around the placement ID, then asks the router to load an ad on the
 * holder's tracker with both flags false, handing over the callback list.
 */
package app.bridge;

import app.text.MessageFormatter;

import java.util.List;

public final class PlacementTask extends ErrorReportingTask {
   public final ActivityLifecycleListener holder;
   public final String placementId;
   public final List callbacks;

   public PlacementTask(ActivityLifecycleListener holder, String placementId, List callbacks) {
      this.holder = holder;
      this.placementId = placementId;
      this.callbacks = callbacks;
   }

   @Override
   public final void execute2() {
      String adPath = MessageFormatter.format("", "", this.placementId);
      AdMessageRouter.loadAdWithCallback(this.holder.tracker, adPath, false, false, this.callbacks);
   }
}
