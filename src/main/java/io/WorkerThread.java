/*
 * The constructor chooses one of two thread modes. The name-only constructor sets tag 0, and that
 * thread loops taking tasks from Dispatcher.take() while holding TaskQueue.lock. It runs each
 * non-null task outside the lock and stops when take returns TaskQueue.head. The group constructor
 * sets tag 1, and that thread drops to the lowest priority and waits on its own monitor until it
 * is interrupted.
 */
package io;

import android.os.Process;

import dispatch.Dispatcher;

import java.util.concurrent.locks.ReentrantLock;

public final class WorkerThread extends Thread {
    public final int tag;

    public WorkerThread(final String name) {
        super(name);
        this.tag = 0;
    }

    public WorkerThread(final ThreadGroup group, final String name) {
        super(group, name);
        this.tag = 1;
    }

    @Override
    public final void run() {
        switch (this.tag) {
            default: {
                Process.setThreadPriority(Process.THREAD_PRIORITY_LOWEST);
                synchronized (this) {
                    try {
                        while (true) {
                            // Only an interrupt leaves this loop; a notify just waits again.
                            this.wait();
                        }
                    } catch (final InterruptedException ex) {
                    }
                }
                return;
            }
            case 0: {
                while (true) {
                    try {
                        final ReentrantLock lock = TaskQueue.lock;
                        lock.lock();
                        final TaskQueue task;
                        try {
                            task = Dispatcher.take();
                            // Stops once the queue head itself is returned
                            if (task == TaskQueue.head) {
                                // Head is cleared while the lock is still held, so other threads
                                // see the change in order.
                                TaskQueue.head = null;
                                return;
                            }
                        } finally {
                            lock.unlock();
                        }
                        if (task != null) {
                            // Runs outside the lock so that other threads can reach the queue
                            // while this task runs.
                            task.process();
                        }
                    } catch (final InterruptedException ex2) {
                    }
                }
            }
        }
    }
}
