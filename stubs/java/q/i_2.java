// Stand-in for androidx.collection SimpleArrayMap (shrunk as q.i_2).
package q;

import java.util.HashMap;

public class i_2 extends HashMap {
}
