// Stand-in for AndroidX Lifecycle (androidx.lifecycle): a plain view model.
package androidx.lifecycle;

public class n0_2 extends q0_2 {
}
