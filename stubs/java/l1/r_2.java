// Stand-in for a media3 video renderer frame callback (shrunk as l1.r_2).
package l1;

public interface r_2 {
    void e();

    void p();
}
