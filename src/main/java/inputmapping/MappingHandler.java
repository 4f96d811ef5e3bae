package inputmapping;

import app.inputmap.InputContext;
import app.worm.ControlsConfig;

/** Receives the input mapping source and observer. */
public interface MappingHandler {
  /**
   * Source and observer are supplied through separate setters.
   */
  void setSource(ControlsConfig inputMappingSource);

  void setObserver(InputContext inputMappingObserver);

  void reset();

  void release();
}
