// Stand-in for androidx.core.content.ContextCompat (shrunk as t.c_2).
package t;

import android.content.Context;

import java.io.File;

public final class c_2 {
    public static File c(Context context) {
        return context.getNoBackupFilesDir();
    }
}
