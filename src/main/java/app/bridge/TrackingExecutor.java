/*
 * A thread pool that copies its core and maximum sizes, keep-alive and queue from an existing
 * ThreadPoolExecutor. It reports each task to a BridgeOwner hook before running it. Because the
 * queue object is shared, threads of either pool may take tasks queued through the other.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import executors.ExecutorCloser;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TrackingExecutor extends ThreadPoolExecutor implements DataProvider, AutoCloseable {
  public final BridgeOwner handler;
  public final CallContext dispatcher;

  public TrackingExecutor(BridgeOwner handler, ThreadPoolExecutor source, CallContext dispatcher) {
    // Keep-alive is read back in milliseconds, so any finer part of the source's setting is
    // truncated.
    super(source.getCorePoolSize(), source.getMaximumPoolSize(), source.getKeepAliveTime(TimeUnit.MILLISECONDS), TimeUnit.MILLISECONDS, source.getQueue());
    this.handler = handler;
    this.dispatcher = dispatcher;
  }

  @Override
  public final void close() {
    ExecutorCloser.closeExecutor(this);
  }

  @Override
  public final void execute(Runnable runnable) {
    String msg = StringFog.decrypt("", "");
    Object[] arg = new Object[]{runnable};
    // The hook runs before super.execute, so it sees the task even if the pool then rejects it.
    this.handler.invokeHook(this, this.dispatcher, msg, arg);
    super.execute(runnable);
  }

  @Override
  public final Object provide() {
    return this;
  }
}
