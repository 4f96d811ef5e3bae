// Stand-in for AndroidX Lifecycle (androidx.lifecycle).
package androidx.lifecycle;

/** Lifecycle events. */
public enum l_2 {
    ON_PAUSE,
    ON_STOP
}
