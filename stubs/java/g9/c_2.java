// Stand-in for Firebase Remote Config client exception (shrunk as g9.c_2).
package g9;

public class c_2 extends Exception {
    public c_2(String message, Throwable cause) {
        super(message, cause);
    }
}
