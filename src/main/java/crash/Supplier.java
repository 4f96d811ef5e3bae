package crash;

/** Decides whether crash data is collected; controller is the crash controller it serves. */
public final class Supplier {
    public final CrashController controller;

    public Supplier(CrashController controller) {
        this.controller = controller;
    }
}
