package g9;

/**
 * Remote Config settings: a is the minimum number of seconds between two fetches.
 */
public final class g_2 {
    public final int kind;

    public long a = app.files.f_2.j;

    public g_2(int kind) {
        this.kind = kind;
    }
}
