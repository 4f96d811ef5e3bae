// Stand-in for a shrunk handler type (package e8) of a bundled library.
package e8;

public class t1_2 {
}
