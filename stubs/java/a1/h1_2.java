// Stand-in for media3 (ExoPlayer) media source holder (shrunk as a1.h1_2).
package a1;

import java.util.ArrayList;
import java.util.List;

public class h1_2 {
    public final Object b;
    public final List c = new ArrayList();
    public int d;

    public h1_2(Object uid) {
        this.b = uid;
    }
}
