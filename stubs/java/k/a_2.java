// Stand-in for AndroidX AppCompat support action mode (shrunk as k.a_2).
package k;

public abstract class a_2 {
}
