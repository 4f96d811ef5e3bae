// Stand-in for AndroidX Activity (androidx.activity).
package androidx.activity;

/** Holds a report-fully-drawn action until it runs; b is cleared once it has run. */
public class j_2 {
    public Runnable b;
}
