package logging;

import com.google.android.libraries.play.games.internal.g1_2;
import com.google.android.libraries.play.games.internal.g3_2;
import com.google.android.libraries.play.games.internal.j3_2;
import com.google.android.libraries.play.games.internal.w9;

import java.util.logging.Level;

/** Logs Input SDK background actions through a ulex logger. */
public final class EventLogger {
  private EventLogger() {}

  /**
   * Logs action. Without a parent this starts an event and returns it, so the outcome can name
   * it; with a parent the outcome is logged and the parent is returned.
   */
  public static g1_2 logEvent(j3_2 logger, w9 action, g1_2 parent) {
    g1_2 event = parent != null ? parent : new g1_2();
    ((g3_2) logger.c(Level.FINE)
        .b(26, "logging/EventLogger", "logEvent", "EventLogger.java"))
        .f("Inputmapping: " + action.name() + (parent != null ? " (outcome)" : ""));
    return event;
  }
}
