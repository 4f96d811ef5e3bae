package metrics;

import java.util.Map;

/**
 * Metrics of dropped events: per log source, the {reason, count} pairs; window holds the time
 * window and the other report fields. initFlag is set once the class is loaded.
 */
public final class ClientMetrics {
    public static final int initFlag = 1;

    public final Map droppedByLogSource;
    public final Object window;

    public ClientMetrics(Map droppedByLogSource, Object window) {
        this.droppedByLogSource = droppedByLogSource;
        this.window = window;
    }
}
