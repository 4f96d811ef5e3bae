package g9;

import android.content.Context;

/**
 * The Remote Config component of the app: a() gives its default instance, created on first use.
 * The app's Firebase instance builds it with the application context.
 */
public final class j_2 {
    public final Context context;

    private b_2 defaultInstance;

    public j_2(Context context) {
        this.context = context;
    }

    public final synchronized b_2 a() {
        if (defaultInstance == null) {
            defaultInstance = new b_2(context);
        }
        return defaultInstance;
    }
}
