// Stand-in for AndroidX Core (androidx.core.view): ContentInfoCompat builder.
package androidx.core.view;

import android.net.Uri;
import android.os.Bundle;

public interface d_2 {
    void a(Uri linkUri);

    g_2 build();

    void j(int flags);

    void setExtras(Bundle extras);
}
