// Stand-in for the Firebase analytics connector (shrunk as t7.b_2).
package t7;

public interface b_2 {
}
