/*
 * Task that appends the given items to the owner's ad request when it runs; it keeps the list
 * reference, so changes made before it runs are included.
 */
package app.bridge;

import java.util.ArrayList;

public final class ListDispatchTask extends ErrorReportingTask {
   public final ArrayList items;
   public final AdFetchTask owner;

   public ListDispatchTask(AdFetchTask owner, ArrayList items) {
      this.owner = owner;
      this.items = items;
   }

   @Override
   public void execute2() {
      this.owner.adRequest.appendItems(this.items);
   }
}
