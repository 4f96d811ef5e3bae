// Stand-in for a shrunk Kotlin result helper (p7.b_2).
package p7;

public final class b_2 {
    // Wraps the exception as a failed kotlin.Result value.
    public static Object t(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
