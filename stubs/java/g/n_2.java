// Stand-in for AndroidX AppCompat action-mode fade listener (shrunk as g.n_2).
package g;

public class n_2 {
    public final Object a;
    public final int b;

    public n_2(Object owner, int kind) {
        this.a = owner;
        this.b = kind;
    }
}
