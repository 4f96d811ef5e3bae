/*
 * Task that, when executed, evaluates the receiver's expression node with the received Context and
 * Intent among its arguments.
 */
package app.bridge;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public final class IntentLaunchTask extends ErrorReportingTask {
   public final Intent intent;
   public final ReceiverBridge params;
   public final Context context;

   public IntentLaunchTask(ReceiverBridge params, Context context, Intent intent) {
      this.params = params;
      this.context = context;
      this.intent = intent;
   }

   /**
    * WebBridge.mergeArgs combines the receiver's handlers with params, context and intent.
    * Evaluation runs in the request environment's own scope with the receiver's router.
    */
   @Override
   public final void execute2() {
      ReceiverBridge params = this.params;
      ExpressionNode store = params.store;
      Environment request = params.request;
      AdMessageRouter config = params.config;
      List handlers = params.handlers;
      ArrayList args = WebBridge.mergeArgs(params.manager, handlers, new Object[]{params, this.context, this.intent});
      store.evaluate(request, request.scope, config, args);
   }
}
