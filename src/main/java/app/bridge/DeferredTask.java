/*
 * Dismissible callback whose type picks one of two paths: type 0 retries a cache fetch through a
 * ConfigLoader owner, any other type restarts a ConfigFetchTask. Both paths first remove this
 * object from the storage receiver's listener list while holding that receiver's lock. The owner
 * and both arguments are cast to the types the chosen path expects, so they must match the type
 * given at construction.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.concurrent.Executors;

public final class DeferredTask implements Dismissible {

  /**
   * 0 selects the ConfigLoader path; every other value selects the ConfigFetchTask path.
   */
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
    NetworkStateReceiver registry = builder.cacheManager.config.storage;
    synchronized (registry) {
      registry.listeners.remove(this);
    }
    builder.cacheManager.fetchAsync((CacheKeyBuilder) argument1, (StringCallback) argument2);
  }

  @Override
  public void dismiss() {
    switch (this.type) {
      case 0:
        runDeferred();
      break;
      default:
        {
          NetworkStateReceiver registry = ((ConfigFetchTask) this.owner).holder.storage;
          synchronized (registry) {
            registry.listeners.remove(this);
          }
          AppContextHolder dispatcher = ((ConfigFetchTask) this.owner).holder;
          AdEventListener listener = (AdEventListener) this.argument1;
          ApiRequest scheduler = (ApiRequest) this.argument2;
          // When the holder is already ready no new fetch starts and only a debug line is logged.
          if (dispatcher.ready) {
            AdLog.logDebugSimple(AppContextHolder.tag, StringFog.decrypt("", ""));
          } else {
            ConfigFetchTask task = new ConfigFetchTask(dispatcher, listener, scheduler);
            String tag = TaskRunner.TAG;
            try {
              // Each restart gets its own single-thread executor; a failed submission is logged
              // instead of thrown.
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
