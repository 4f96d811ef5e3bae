// Stand-in for AndroidX Core (androidx.core.view): ContentInfoCompat.
package androidx.core.view;

public final class g_2 {
    public final Object a;

    public g_2(Object compat) {
        this.a = compat;
    }
}
