package app.bridge;

import java.util.ArrayList;

// A path of fields through an object graph: one list of fields per collection level, and the current level.
public final class ke {
    public final ArrayList a;
    public int b;

    public ke() {
        this.a = new ArrayList();
        this.a.add(new ArrayList());
        this.b = 0;
    }
}
