package dispatch;

import io.TaskQueue;

/** Takes timed-out entries off the timeout queue for the watchdog thread. */
public final class Dispatcher {
    private Dispatcher() {}

    /**
     * Called with TaskQueue.lock held. Returns the first entry once its deadline has passed and
     * unlinks it; returns null after waiting when nothing is due yet; returns TaskQueue.head when
     * the queue stayed empty for the idle time, which tells the watchdog to stop. With no head it
     * returns null, which equals the head too.
     */
    public static TaskQueue take() throws InterruptedException {
        TaskQueue head = TaskQueue.head;
        if (head == null) {
            return null;
        }
        TaskQueue node = head.next;
        if (node == null) {
            long start = System.nanoTime();
            TaskQueue.condition.awaitNanos(TaskQueue.IDLE_TIMEOUT_NANOS);
            return head.next == null && System.nanoTime() - start >= TaskQueue.IDLE_TIMEOUT_NANOS ? head : null;
        }
        long waitNanos = node.deadlineNanos - System.nanoTime();
        if (waitNanos > 0) {
            TaskQueue.condition.awaitNanos(waitNanos);
            return null;
        }
        head.next = node.next;
        node.next = null;
        return node;
    }
}
