// Stand-in for AndroidX Core (androidx.core).
package androidx.core.graphics;

public class d_2 {
    /** The object this holder was made with. */
    public Object a;

    public d_2() {
    }

    public d_2(Object a) {
        this.a = a;
    }
}
