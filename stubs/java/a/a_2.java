// Stand-in for a shrunk runtime type (package a) of a bundled library.
package a;

public class a_2 {
}
