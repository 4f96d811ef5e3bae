package app.delivery;

import java.util.ArrayList;
import java.util.List;

/** The transport runtime; its uploader takes upload requests. */
public final class DeliveryHub {
    /** Keeps each requested upload: the context and attempt number. */
    public static final class Uploader {
        public final List<Object[]> scheduled = new ArrayList<>();

        public final synchronized void schedule(SendContext context, int attempt) {
            scheduled.add(new Object[] {context, attempt});
        }
    }

    private static DeliveryHub instance;

    public final Uploader uploader = new Uploader();

    public static synchronized DeliveryHub getInstance() {
        if (instance == null) {
            instance = new DeliveryHub();
        }
        return instance;
    }
}
