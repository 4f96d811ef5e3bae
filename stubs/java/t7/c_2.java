// Stand-in for the Firebase analytics connector (shrunk as t7.c_2).
package t7;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class c_2 implements b_2 {
    public final List<Object[]> events = new ArrayList<>();

    // Logs an event under the given origin.
    public void a(String origin, String name, Bundle params) {
        this.events.add(new Object[] {origin, name, params});
    }
}
