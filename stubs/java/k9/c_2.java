// Stand-in for Firebase Remote Config rollout assignment (shrunk as k9.c_2).
package k9;

public final class c_2 {
    public final String a;
    public final String b;
    public final String c;
    public final String d;
    public final long e;

    public c_2(String rolloutId, String variantId, String parameterKey, String parameterValue, long templateVersion) {
        this.a = rolloutId;
        this.b = variantId;
        this.c = parameterKey;
        this.d = parameterValue;
        this.e = templateVersion;
    }
}
