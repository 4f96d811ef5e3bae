// Stand-in for AndroidX Lifecycle (androidx.lifecycle).
package androidx.lifecycle;

/**
 * The process lifecycle owner: a counts started and b resumed activities; c and d tell whether
 * pause and stop have been sent; f is its registry.
 */
public class f0_2 {
    public int a;
    public int b;
    public boolean c = true;
    public boolean d = true;
    public final v_2 f = new v_2();
}
