/*
 * Supplies the current input map as serialized bytes, read from a ControlsConfig, whenever the
 * input mapping manager asks for it. If an event logger was supplied, each request is logged
 * twice. First comes a "called" event, whose result is passed into a second log call that records
 * success or failure. If the logger is null, a severe message is logged and the bytes are returned
 * with no events.
 */
package inputmapping;

import app.inputmap.InputMap;
import app.worm.ControlsConfig;

import com.google.android.libraries.play.games.internal.g1_2;
import com.google.android.libraries.play.games.internal.g3_2;
import com.google.android.libraries.play.games.internal.j3_2;
import com.google.android.libraries.play.games.internal.w9;
import com.google.android.libraries.play.hpe.InputMappingManager;

import java.util.logging.Level;

import logging.EventLogger;

// Implementation of {@link InputMappingManager.MappingProvider} to get input map.
public final class InternalMappingProvider implements InputMappingManager.MappingProvider {
  public static final j3_2 logger2 =
      j3_2.g("com/google/android/libraries/play/games/inputmapping/InternalMappingProvider");

  public final ControlsConfig source;
  public final j3_2 logger;

  public InternalMappingProvider(ControlsConfig source, j3_2 logger) {
    this.source = source;
    this.logger = logger;
  }

  @Override
  public final byte[] getInputMap() {

    // A null logger does not block the call; the map is still returned.
    if (logger == null) {
      ((g3_2) logger2.c(Level.SEVERE)
          .b(32, "com/google/android/libraries/play/games/inputmapping/InternalMappingProvider",
              "getInputMap", "InternalMappingProvider.java"))
          .f("Inputmapping: ulex logger not detected");
      return source.getConfig().toProto().b();
    }

    g1_2 bpl =
          EventLogger.logEvent(logger, w9.BATTLESTAR_INPUT_SDK_PROVIDE_INPUT_MAP_CALLED, null);
    // Runtime exceptions are logged as failed, any other throwable as unknown.
    w9 outcome = w9.UNKNOWN_PLAYLOG_BATTLESTAR_INPUT_SDK_BACKGROUND_ACTION_TYPE;
    InputMap inputMap;
    // Only getConfig sits inside the try. Errors from toProto or serialization after it are not
    // recorded, and by then the success event has already been logged.
    try {
      inputMap = source.getConfig();
      outcome = w9.BATTLESTAR_INPUT_SDK_PROVIDE_INPUT_MAP_SUCCEEDED;
    } catch (RuntimeException e) {
      outcome = w9.BATTLESTAR_INPUT_SDK_PROVIDE_INPUT_MAP_FAILED;
      // The rethrow happens after finally has logged the failed outcome, so the caller still
      // receives the exception.
      throw e;
    } finally {
      // If the "called" event returned null, no outcome event is logged.
      if (bpl != null) {
        EventLogger.logEvent(logger, outcome, bpl);
      }
    }
    return inputMap.toProto().b();
  }
}
