// Stand-in for Firebase Common, shrunk by the app (x7).
package x7;

import java.util.concurrent.Executor;

/** The direct executor: runs each command on the calling thread. */
public enum j_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
