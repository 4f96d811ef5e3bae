// Stand-in for AndroidX Lifecycle (androidx.lifecycle).
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

/** A lifecycle registry; e() records each event handed to it. */
public class v_2 {
    public final List<l_2> events = new ArrayList<>();

    public void e(l_2 event) {
        events.add(event);
    }
}
