/*
 * Interface that takes in the mapping source, the observer and remap listeners, and declares reset
 * and release calls.
 */
package inputmapping;

import app.inputmap.InputContext;
import app.worm.ControlsConfig;

import inputremap.RemapListener;

/** Receives the input mapping source and observer. */
public interface MappingHandler {
  void setSource(ControlsConfig inputMappingSource);

  void setObserver(InputContext inputMappingObserver);

  void registerRemapListener(RemapListener listener);

  void reset();

  void release();
}
