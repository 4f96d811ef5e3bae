package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.concurrent.Executors;

public final class DeferredTask implements Dismissible {

  public final int type;
  public final ErrorReportingTask owner;
  public final Object argument1;
  public final Object argument2;

  public DeferredTask(
      ErrorReportingTask vastBuilder, Object url, Object completionListener, int a2
  ) {
    this.type = a2;
    owner = vastBuilder;
    argument1 = url;
    argument2 = completionListener;
  }

  private void runDeferred() {
    ConfigLoader builder = (ConfigLoader) owner;
    ListenerRegistry registry = builder.cacheManager.storage.registry;
    synchronized (registry) {
      registry.listeners.remove(this);
    }
    builder.cacheManager.fetch((CacheKeyBuilder) argument1, (StringCallback) argument2);
  }

  @Override
  public void dismiss() {
    switch (this.type) {
      case 0:
        runDeferred();
      break;
      default:
        {
          ListenerRegistry registry = ((EventDispatchTask) this.owner).dispatcher.listenerRegistry;
          synchronized (registry) {
            registry.listeners.remove(this);
          }
          EventDispatcher dispatcher = ((EventDispatchTask) this.owner).dispatcher;
          AdEventListener listener = (AdEventListener) this.argument1;
          FrameScheduler scheduler = (FrameScheduler) this.argument2;
          if (dispatcher.stopped) {
            AdLog.log(EventDispatcher.TAG, StringFog.decrypt("", ""));
          } else {
            EventDispatchTask task = new EventDispatchTask(dispatcher, listener, scheduler);
            String tag = TaskRunner.TAG;
            try {
              Executors.newSingleThreadExecutor().execute(task);
            } catch (Throwable e) {
              BridgeBase.logException(TaskRunner.TAG, StringFog.decrypt("", ""), e, false);
            }
          }
          break;
        }
    }
  }
}
