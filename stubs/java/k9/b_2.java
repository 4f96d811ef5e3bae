// Stand-in for Firebase Remote Config rollout assignment builder (shrunk as k9.b_2).
package k9;

public class b_2 {
    public String a;
    public String b;
    public String c;
    public String d;
    public long e;
    public int f;

    public c_2 a() {
        if (this.f != 1 || this.a == null || this.b == null || this.c == null || this.d == null) {
            throw new IllegalStateException("Missing required properties");
        }
        return new c_2(this.a, this.b, this.c, this.d, this.e);
    }
}
