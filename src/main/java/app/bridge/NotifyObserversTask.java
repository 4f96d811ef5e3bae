package app.bridge;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONObject;

/** Hands an ad event of the session to each observing SDK start, for its ad-network link. */
public final class NotifyObserversTask extends ErrorReportingTask {
    public final ArrayList observers;
    public final JSONObject event;

    public NotifyObserversTask(ArrayList observers, JSONObject event) {
        this.observers = observers;
        this.event = event;
    }

    @Override
    public final void execute2() {
        for (Object observer : this.observers) {
            AdListener2 listener = ((ConfigHolder2) observer).provider.sdk.listener;
            if (listener != null) {
                listener.onEvent(this.event.optString(EventKeys.eventName), Collections.singletonList(this.event));
            }
        }
    }
}
