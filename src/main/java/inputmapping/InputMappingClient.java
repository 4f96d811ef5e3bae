package inputmapping;

import android.content.Context;

import app.inputmap.InputContext;
import app.worm.ControlsConfig;

import com.google.android.libraries.play.hpe.InputMappingManager;

import inputremap.RemapListener;

/**
 * The Input SDK client: serves the source's input map to the service through an
 * InternalMappingProvider and tells the service which context is active.
 */
public final class InputMappingClient implements MappingHandler {
  public final Context context;
  public final InputMappingManager manager;
  public final ActivityLifecycleLogFlusher flusher;
  public RemapListener remapListener;

  public InputMappingClient(Context context) {
    this.context = context;
    this.manager = new InputMappingManager(context);
    this.flusher = new ActivityLifecycleLogFlusher(context, InputMappingUtils.instance);
  }

  @Override
  public void setSource(ControlsConfig inputMappingSource) {
    manager.setMappingProvider(
        new InternalMappingProvider(inputMappingSource, ActivityLifecycleLogFlusher.logger));
  }

  @Override
  public void setObserver(InputContext inputMappingObserver) {
    manager.setInputContext(inputMappingObserver.toProto().b());
  }

  @Override
  public void registerRemapListener(RemapListener listener) {
    this.remapListener = listener;
  }

  /** Withdraws the input map from the service. */
  @Override
  public void reset() {
    manager.clearMappingProvider();
  }

  /** Drops the remap listener. */
  @Override
  public void release() {
    remapListener = null;
  }
}
