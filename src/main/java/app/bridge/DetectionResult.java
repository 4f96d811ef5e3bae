/*
 * An immutable value: the four flags are final, and the signal codes are copied into an
 * unmodifiable list when the object is built.
 */
package app.bridge;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** What RootDetector.runChecks found: the four flags and the signal codes they were folded from. */
public final class DetectionResult {
    public final boolean primaryDetected;
    public final boolean secondaryDetected;
    public final boolean debuggerDetected;
    public final boolean standaloneDetected;
    public final List signals;

    public DetectionResult(boolean primaryDetected, boolean secondaryDetected, boolean debuggerDetected, boolean standaloneDetected, List signals) {
        this.primaryDetected = primaryDetected;
        this.secondaryDetected = secondaryDetected;
        this.debuggerDetected = debuggerDetected;
        this.standaloneDetected = standaloneDetected;
        // Copying first keeps later changes to the caller's list from showing through, and the
        // unmodifiable wrapper makes add or remove calls throw UnsupportedOperationException.
        this.signals = Collections.unmodifiableList(new ArrayList<>(signals));
    }
}
