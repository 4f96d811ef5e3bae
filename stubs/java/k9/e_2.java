// Stand-in for Firebase Remote Config rollout constants (shrunk as k9.e_2).
package k9;

public final class e_2 {
    public static int a;
}
