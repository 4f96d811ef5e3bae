package io;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * An entry of the timeout queue: a list ordered by deadline, after the head entry. The watchdog
 * thread (WorkerThread tag 0) takes each entry whose deadline has passed and calls process.
 */
public class TaskQueue {
	public static final ReentrantLock lock = new ReentrantLock();
	public static final Condition condition = lock.newCondition();
	/** How long the watchdog waits on an empty queue before it stops. */
	public static final long IDLE_TIMEOUT_NANOS = TimeUnit.SECONDS.toNanos(60);
	public static TaskQueue head;

	public TaskQueue next;
	/** System.nanoTime at which the entry times out. */
	public long deadlineNanos;

	/** Runs on the watchdog thread once the deadline has passed. Subclasses say what to do. */
	public void process() {
	}
}
