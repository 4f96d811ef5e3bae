// Stand-in for Firebase Crashlytics controller (shrunk as c8.q_2).
package c8;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

public class q_2 {
    public Reports m;
    public final TaskCompletionSource q = new TaskCompletionSource();
    public boolean checked;

    // Marks the controller as checked for unsent reports.
    public static void b(q_2 controller) {
        controller.checked = true;
    }

    public interface Reports {
        Object v(Object sessionId, Executor executor);
    }
}
