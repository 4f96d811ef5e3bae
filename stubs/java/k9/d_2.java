// Stand-in for Firebase Remote Config rollouts state (shrunk as k9.d_2).
package k9;

import java.util.Set;

public final class d_2 {
    public final Set a;

    public d_2(Set assignments) {
        this.a = assignments;
    }
}
