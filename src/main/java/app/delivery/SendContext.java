package app.delivery;

import app.transport.Priority;

/** A transport backend and the priority to send with. */
public final class SendContext {
    public final String backendName;
    public final Priority priority;

    public SendContext(String backendName, Priority priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    public final SendContext withPriority(Priority newPriority) {
        return new SendContext(backendName, newPriority);
    }
}
