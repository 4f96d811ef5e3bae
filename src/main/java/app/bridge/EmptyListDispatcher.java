package app.bridge;

import java.util.ArrayList;

/**
 * Dispatches an empty list to the fetch task's request.
 */
public final class EmptyListDispatcher extends ErrorReportingTask {

    public final AdFetchTask host;

    public EmptyListDispatcher(AdFetchTask host) {

        this.host = host;

    }

    @Override
    public final void execute2() {

        host.adRequest.dispatch(new ArrayList());

    }
}
