// Stand-in for media3 (ExoPlayer) media period id (shrunk as h1.y_2).
package h1;

public class y_2 {
    public final Object a;
    public final long d;

    public y_2(Object periodUid, long windowSequenceNumber) {
        this.a = periodUid;
        this.d = windowSequenceNumber;
    }

    // The same period under another period uid.
    public y_2 a(Object newPeriodUid) {
        return this.a.equals(newPeriodUid) ? this : new y_2(newPeriodUid, this.d);
    }
}
