package app.bridge;

import android.view.View;

/** Hands the clicks a ClickDelegate sees to the binder on the engine's worker thread. */
public final class ClickAdapter implements ViewBinder {
    public final ViewBinder delegate;

    public ClickAdapter(ViewBinder delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void bind(ClickDelegate clickDelegate, View view) {
        TaskRunner2.post(new ViewPresenterTask(this, clickDelegate, view));
    }
}
