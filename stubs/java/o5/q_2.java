// Stand-in for a Google Mobile Ads adapter status (shrunk as o5.q_2).
package o5;

public class q_2 {
    public q_2() {
    }
}
