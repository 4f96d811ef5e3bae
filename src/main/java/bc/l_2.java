package bc;

import java.util.HashSet;

import app.bridge.ke;

// The state of one object-graph search: whether every match is collected, the request,
// the current field path, the visited and matched values, and the collected matches.
public final class l_2 {
    public boolean a;
    public final Object b;
    public final Object c;
    public final HashSet d;
    public final HashSet e;
    public final HashSet f;

    public l_2(Object request) {
        this.b = request;
        this.c = new ke();
        this.d = new HashSet();
        this.e = new HashSet();
        this.f = new HashSet();
    }
}
