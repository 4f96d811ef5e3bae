// Stand-in for AndroidX AppCompat delegate (shrunk as g.s_2).
package g;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

public class s_2 {
    public Window e;
    public Object n;
    public View o;
    public PopupWindow p;
    public Runnable q;
    public androidx.core.view.v0_2 r;
    public ViewGroup t;
}
