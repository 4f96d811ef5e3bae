// Stand-in for AndroidX Lifecycle (androidx.lifecycle): ViewModel.
package androidx.lifecycle;

public abstract class q0_2 {
}
