package app.bridge;

import android.view.View;

public final class ViewClickTask extends ErrorReportingTask {
    public final ClickAdapter owner;
    public final ClickDelegate clickDelegate;
    public final View view;

    public ViewClickTask(ClickAdapter owner, ClickDelegate clickDelegate, View view) {
        this.owner = owner;
        this.clickDelegate = clickDelegate;
        this.view = view;
    }

    @Override
    public final void execute2() {
        this.owner.delegate.bind(this.clickDelegate, this.view);
    }
}
