// Stand-in for a shrunk configuration type (package yb) of a bundled library.
package yb;

public class f_2 {
    public f_2() {
    }
}
