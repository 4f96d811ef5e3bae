// Stand-in for androidx.appcompat menu presenter callback (shrunk as l.k_2).
package l;

import android.view.MenuItem;

public interface k_2 {
    void l(m_2 menu);

    boolean m(m_2 menu, MenuItem item);
}
