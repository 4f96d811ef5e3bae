// Stand-in for androidx.appcompat MenuBuilder (shrunk as l.m_2).
package l;

import android.view.Menu;

public abstract class m_2 implements Menu {
}
