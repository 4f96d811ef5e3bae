// Stand-in for the Google Play services Tasks API (com.google.android.gms.tasks).
package com.google.android.gms.tasks;

import java.util.Arrays;
import java.util.Collection;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
        source.setResult(result);
        return source.getTask();
    }

    public static <TResult> Task<TResult> forException(Exception e) {
        TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
        source.setException(e);
        return source.getTask();
    }

    /** Runs callable on the main looper; the task carries its return value or its exception. */
    public static <TResult> Task<TResult> call(Callable<TResult> callable) {
        return call(TaskCompletionSource.MAIN_THREAD, callable);
    }

    /** Runs callable on executor; the task carries its return value or its exception. */
    public static <TResult> Task<TResult> call(Executor executor, final Callable<TResult> callable) {
        if (executor == null || callable == null) {
            throw new NullPointerException("Executor and Callable must not be null");
        }
        final TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    source.setResult(callable.call());
                } catch (Exception e) {
                    source.setException(e);
                } catch (Throwable t) {
                    source.setException(new RuntimeException(t));
                }
            }
        });
        return source.getTask();
    }

    /** A task that succeeds once all the given tasks succeed, or fails with the first failure seen. */
    public static Task<Void> whenAll(Task<?>... tasks) {
        if (tasks == null || tasks.length == 0) {
            return forResult(null);
        }
        return whenAll(Arrays.asList(tasks));
    }

    public static Task<Void> whenAll(Collection<? extends Task<?>> tasks) {
        if (tasks == null || tasks.isEmpty()) {
            return forResult(null);
        }
        final TaskCompletionSource.TaskImpl<Void> all = new TaskCompletionSource.TaskImpl<>();
        final AtomicInteger remaining = new AtomicInteger(tasks.size());
        final Exception[] firstFailure = new Exception[1];
        final boolean[] canceled = new boolean[1];
        Executor direct = new Executor() {
            @Override
            public void execute(Runnable command) {
                command.run();
            }
        };
        for (Task<?> task : tasks) {
            if (task == null) {
                throw new NullPointerException("null tasks are not accepted");
            }
            // Listeners go onto the earlier tasks before a null entry further on is reached and
            // throws. Play services checks every entry for null before it attaches any listener.
            addDone(task, direct, new Runnable() {
                @Override
                public void run() {
                    synchronized (firstFailure) {
                        if (task.isCanceled()) {
                            canceled[0] = true;
                        } else if (!task.isSuccessful() && firstFailure[0] == null) {
                            firstFailure[0] = task.getException();
                        }
                    }
                    if (remaining.decrementAndGet() == 0) {
                        synchronized (firstFailure) {
                            if (firstFailure[0] != null) {
                                // This ExecutionException carries only the cause. In Play services
                                // it also has a message that counts how many of the tasks failed.
                                all.trySetException(new java.util.concurrent.ExecutionException(firstFailure[0]));
                            } else if (canceled[0]) {
                                all.trySetCanceled();
                            } else {
                                all.trySetResult(null);
                            }
                        }
                    }
                }
            });
        }
        return all;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void addDone(Task task, Executor executor, final Runnable done) {
        task.addOnCompleteListener(executor, new OnCompleteListener() {
            @Override
            public void onComplete(Task t) {
                done.run();
            }
        });
    }
}
