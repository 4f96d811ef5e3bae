// Stand-in for Firebase Remote Config storage (shrunk as h9.b_2).
package h9;

public class b_2 {
    public c_2 a;

    public c_2 c() {
        return this.a;
    }
}
