// Stand-in for AndroidX AppCompat (androidx.appcompat.widget).
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class ActionMenuView extends LinearLayout {
    public m.m_2 y;

    /**
     * Only this constructor exists here, whereas AppCompat's class also takes an attribute set.
     */
    public ActionMenuView(Context context) {
        super(context);
    }
}
