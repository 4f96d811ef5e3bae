/*
 * Task that copies the adapter configs from ManagerBase into the AdListener2 before starting its
 * load. The load receives the context, the params and an AdStateCheckTask. If the manager has a
 * main handler, the task then posts a ConfigReadyCallback wrapping an InitCallback to it.
 */
package app.bridge;

import android.content.Context;
import android.os.Handler;

import java.util.HashMap;
import java.util.LinkedHashMap;

public final class InitTask extends ErrorReportingTask {
   public final AdListener2 loader;
   public final Context context;
   public final LinkedHashMap params;

   public InitTask(AdListener2 loader, Context context, LinkedHashMap params) {
      this.loader = loader;
      this.context = context;
      this.params = params;
   }

   @Override
   public final void execute2() {
      HashMap configs = ManagerBase.getInstance().getAdapterConfigs();
      AdListener2 loader = this.loader;
      loader.adapterConfigs = configs;
      AdStateCheckTask checkTask = new AdStateCheckTask(this);
      loader.load(this.context, this.params, checkTask);
      AppConfig manager = ManagerBase.getInstance();
      InitCallback callback = new InitCallback(this, 1);
      Handler handler = manager.mainHandler;
      // With no main handler, the InitCallback is never posted, although load has already been
      // called.
      if (handler != null) {
         handler.post(new ConfigReadyCallback(manager, callback));
      }

   }
}
