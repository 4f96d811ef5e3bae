// Stand-in for AndroidX AppCompat action-mode callback wrapper (shrunk as x3.h_2).
package x3;

import java.util.ArrayList;

public class h_2 {
    public final Object b;
    public final Object c;
    public final ArrayList d = new ArrayList();
    public final Object e;

    public h_2(Object context, Object callback) {
        this.c = context;
        this.b = callback;
        this.e = new q.i_2();
    }

    // The framework action mode for the support one, made once.
    public k.e_2 e(k.a_2 mode) {
        for (Object entry : this.d) {
            k.e_2 wrapped = (k.e_2) entry;
            if (wrapped.a == mode) {
                return wrapped;
            }
        }
        k.e_2 wrapped = new k.e_2(mode);
        this.d.add(wrapped);
        return wrapped;
    }
}
