/*
 * Loads one batch of stored event messages. It walks the keys from PendingEventsTask.storedKeys,
 * parses each stored JSON string into a ScriptMessage, and passes the list to the sorter.
 */
package app.bridge;

import app.holder.TypedHolder;

import java.util.ArrayList;

import org.json.JSONObject;

/** Reads up to {@code limit} stored event messages and hands them to the batch sorter. */
public final class FetchBatchTask extends ErrorReportingTask {
    public final ThreadSafeRequest store;
    public final int limit;
    public final TypedHolder sorter;

    public FetchBatchTask(ThreadSafeRequest store, int limit, TypedHolder sorter) {
        this.store = store;
        this.limit = limit;
        this.sorter = sorter;
    }

    @Override
    public final void execute2() {
        ArrayList messages = new ArrayList();
        for (Object key : PendingEventsTask.storedKeys(this.store)) {
            // Checked before each read, so at most limit messages are collected; with a limit of 0
            // nothing is read and the sorter gets an empty list.
            if (messages.size() >= this.limit) {
                break;
            }
            String json = this.store.context.getString((String) key);
            if (json == null) {
                // A key with no stored value is skipped and does not count toward the limit.
                continue;
            }
            try {
                messages.add(ScriptMessage.fromJson(new JSONObject(json)));
            } catch (Exception e) {
                // An entry that fails to parse is passed by key to execute and is not counted, so
                // a later key can still fill the batch.
                this.store.context.execute((String) key);
            }
        }
        this.sorter.sortAndDispatch(messages);
    }
}
