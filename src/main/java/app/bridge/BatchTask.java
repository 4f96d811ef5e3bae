/*
 * Deferred task that, when run, asks its AdMessageRouter to load with a callback for the stored
 * name and item list, passing the flags true and false.
 */
package app.bridge;

import java.util.List;

public final class BatchTask extends BaseTask {
    public final AdMessageRouter owner;
    public final String name;
    public final List items;

    public BatchTask(AdMessageRouter owner, String name, List items) {
        this.owner = owner;
        this.name = name;
        this.items = items;
    }

    @Override
    public final void execute2() {
        AdMessageRouter.loadAdWithCallback(this.owner, this.name, true, false, this.items);
    }
}
