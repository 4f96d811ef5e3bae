/*
 * Task that, when run, first posts a RunnableTask built on itself. It then reads the manager's
 * skip flag, schedules a delayed report for the cache holder when reporting is not skipped, and
 * finally posts an InitTask with the cache holder, context and map.
 */
package app.bridge;

import android.content.Context;

import java.util.LinkedHashMap;

public final class CacheInitTask extends ErrorReportingTask {
   public final AdListener2 cacheHolder;
   public final HandlerPostTask listener;
   public final Context context;
   public final LinkedHashMap cacheMap;

   public CacheInitTask(AdListener2 cacheHolder, HandlerPostTask listener, Context context, LinkedHashMap cacheMap) {
      this.cacheHolder = cacheHolder;
      this.listener = listener;
      this.context = context;
      this.cacheMap = cacheMap;
   }

   @Override
   public final void execute2() {
      TaskRunner2.post(new RunnableTask(this));

      AdListener2 cache = this.cacheHolder;
      Context context = this.context;
      LinkedHashMap cacheMap = this.cacheMap;
      boolean skipped;
      // The skip flag is read while holding the cache holder's lock.
      synchronized (cache) {
         skipped = ManagerBase.getInstance().isSkipped();
      }

      if (!skipped) {
         // The delay is the manager's request timeout, so the report is queued to run only after
         // that timeout has passed.
         TaskRunner2.postDelayed(new ReportTask2(cache), ManagerBase.getInstance().getRequestTimeout());
      }

      TaskRunner2.post(new InitTask(cache, context, cacheMap));
   }
}
