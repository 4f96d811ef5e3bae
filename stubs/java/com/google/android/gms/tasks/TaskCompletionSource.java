// Stand-in for the Google Play services Tasks API (com.google.android.gms.tasks).
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/** Provides a Task that the owner completes with a result or an exception. */
public class TaskCompletionSource<TResult> {
    private final TaskImpl<TResult> task = new TaskImpl<>();

    public TaskCompletionSource() {
    }

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        if (!task.trySetResult(result)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetResult(TResult result) {
        return task.trySetResult(result);
    }

    public void setException(Exception e) {
        if (!task.trySetException(e)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetException(Exception e) {
        return task.trySetException(e);
    }

    static final Executor MAIN_THREAD = new Executor() {
        @Override
        public void execute(Runnable command) {
            new Handler(Looper.getMainLooper()).post(command);
        }
    };

    /** The task behind every TaskCompletionSource: keeps its outcome and runs the callbacks once it is known. */
    static final class TaskImpl<TResult> extends Task<TResult> {
        private final Object lock = new Object();
        private final List<Runnable> callbacks = new ArrayList<>();
        private boolean complete;
        private boolean canceled;
        private TResult result;
        private Exception exception;

        boolean trySetResult(TResult value) {
            synchronized (lock) {
                if (complete) {
                    return false;
                }
                complete = true;
                result = value;
            }
            flush();
            return true;
        }

        boolean trySetException(Exception e) {
            if (e == null) {
                throw new NullPointerException("Exception must not be null");
            }
            synchronized (lock) {
                if (complete) {
                    return false;
                }
                complete = true;
                exception = e;
            }
            flush();
            return true;
        }

        boolean trySetCanceled() {
            synchronized (lock) {
                if (complete) {
                    return false;
                }
                complete = true;
                canceled = true;
            }
            flush();
            return true;
        }

        private void flush() {
            List<Runnable> ready;
            synchronized (lock) {
                ready = new ArrayList<>(callbacks);
                callbacks.clear();
            }
            for (Runnable r : ready) {
                r.run();
            }
        }

        private void whenDone(final Executor executor, final Runnable callback) {
            Runnable dispatch = new Runnable() {
                @Override
                public void run() {
                    executor.execute(callback);
                }
            };
            synchronized (lock) {
                if (!complete) {
                    callbacks.add(dispatch);
                    return;
                }
            }
            dispatch.run();
        }

        @Override
        public boolean isComplete() {
            synchronized (lock) {
                return complete;
            }
        }

        @Override
        public boolean isSuccessful() {
            synchronized (lock) {
                return complete && !canceled && exception == null;
            }
        }

        @Override
        public boolean isCanceled() {
            synchronized (lock) {
                return canceled;
            }
        }

        @Override
        public TResult getResult() {
            synchronized (lock) {
                if (!complete) {
                    throw new IllegalStateException("Task is not yet complete");
                }
                if (canceled) {
                    throw new CancellationException("Task is already canceled.");
                }
                if (exception != null) {
                    throw new RuntimeExecutionException(exception);
                }
                return result;
            }
        }

        @Override
        public <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
            synchronized (lock) {
                if (!complete) {
                    throw new IllegalStateException("Task is not yet complete");
                }
                if (canceled) {
                    throw new CancellationException("Task is already canceled.");
                }
                if (exceptionType.isInstance(exception)) {
                    throw exceptionType.cast(exception);
                }
                if (exception != null) {
                    throw new RuntimeExecutionException(exception);
                }
                return result;
            }
        }

        @Override
        public Exception getException() {
            synchronized (lock) {
                return exception;
            }
        }

        @Override
        public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
            return addOnSuccessListener(MAIN_THREAD, listener);
        }

        /**
         * The activity is ignored in this stub: the listener runs on the main looper and stays
         * registered, unlike the Tasks API, which removes activity-scoped listeners when that
         * activity stops.
         */
        @Override
        public Task<TResult> addOnSuccessListener(Activity activity, OnSuccessListener<? super TResult> listener) {
            return addOnSuccessListener(MAIN_THREAD, listener);
        }

        @Override
        public Task<TResult> addOnSuccessListener(Executor executor, final OnSuccessListener<? super TResult> listener) {
            whenDone(executor, new Runnable() {
                @Override
                public void run() {
                    if (isSuccessful()) {
                        listener.onSuccess(result);
                    }
                }
            });
            return this;
        }

        @Override
        public Task<TResult> addOnFailureListener(OnFailureListener listener) {
            return addOnFailureListener(MAIN_THREAD, listener);
        }

        /**
         * As with success listeners, the activity is ignored here, so the failure listener is
         * never removed when the activity stops, unlike the Tasks API.
         */
        @Override
        public Task<TResult> addOnFailureListener(Activity activity, OnFailureListener listener) {
            return addOnFailureListener(MAIN_THREAD, listener);
        }

        @Override
        public Task<TResult> addOnFailureListener(Executor executor, final OnFailureListener listener) {
            whenDone(executor, new Runnable() {
                @Override
                public void run() {
                    Exception e = getException();
                    if (e != null && !isCanceled()) {
                        listener.onFailure(e);
                    }
                }
            });
            return this;
        }

        @Override
        public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
            return addOnCompleteListener(MAIN_THREAD, listener);
        }

        /**
         * The activity is ignored here as well, whereas the Tasks API drops this complete listener
         * when the activity stops.
         */
        @Override
        public Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener) {
            return addOnCompleteListener(MAIN_THREAD, listener);
        }

        @Override
        public Task<TResult> addOnCompleteListener(Executor executor, final OnCompleteListener<TResult> listener) {
            whenDone(executor, new Runnable() {
                @Override
                public void run() {
                    listener.onComplete(TaskImpl.this);
                }
            });
            return this;
        }

        @Override
        public <R> Task<R> continueWith(Continuation<TResult, R> continuation) {
            return continueWith(MAIN_THREAD, continuation);
        }

        @Override
        public <R> Task<R> continueWith(Executor executor, final Continuation<TResult, R> continuation) {
            final TaskImpl<R> next = new TaskImpl<>();
            whenDone(executor, new Runnable() {
                @Override
                public void run() {
                    try {
                        next.trySetResult(continuation.then(TaskImpl.this));
                    } catch (RuntimeExecutionException e) {
                        next.trySetException(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
                    } catch (Exception e) {
                        next.trySetException(e);
                    }
                }
            });
            return next;
        }

        @Override
        public <R> Task<R> continueWithTask(Continuation<TResult, Task<R>> continuation) {
            return continueWithTask(MAIN_THREAD, continuation);
        }

        @Override
        public <R> Task<R> continueWithTask(Executor executor, final Continuation<TResult, Task<R>> continuation) {
            final TaskImpl<R> next = new TaskImpl<>();
            whenDone(executor, new Runnable() {
                @Override
                public void run() {
                    Task<R> inner;
                    try {
                        inner = continuation.then(TaskImpl.this);
                    } catch (RuntimeExecutionException e) {
                        next.trySetException(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
                        return;
                    } catch (Exception e) {
                        next.trySetException(e);
                        return;
                    }
                    follow(inner, next);
                }
            });
            return next;
        }

        @Override
        public <R> Task<R> onSuccessTask(SuccessContinuation<TResult, R> successContinuation) {
            return onSuccessTask(MAIN_THREAD, successContinuation);
        }

        @Override
        public <R> Task<R> onSuccessTask(Executor executor, final SuccessContinuation<TResult, R> successContinuation) {
            final TaskImpl<R> next = new TaskImpl<>();
            whenDone(executor, new Runnable() {
                @Override
                public void run() {
                    if (isCanceled()) {
                        next.trySetCanceled();
                        return;
                    }
                    Exception failure = getException();
                    if (failure != null) {
                        next.trySetException(failure);
                        return;
                    }
                    Task<R> inner;
                    try {
                        inner = successContinuation.then(result);
                    } catch (RuntimeExecutionException e) {
                        next.trySetException(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
                        return;
                    } catch (Exception e) {
                        next.trySetException(e);
                        return;
                    }
                    follow(inner, next);
                }
            });
            return next;
        }

        /** Completes next with the outcome of inner once inner completes. */
        private static <R> void follow(final Task<R> inner, final TaskImpl<R> next) {
            if (inner == null) {
                next.trySetException(new NullPointerException("Continuation returned null"));
                return;
            }
            inner.addOnCompleteListener(new Executor() {
                @Override
                public void execute(Runnable command) {
                    command.run();
                }
            }, new OnCompleteListener<R>() {
                @Override
                public void onComplete(Task<R> done) {
                    if (done.isCanceled()) {
                        next.trySetCanceled();
                    } else if (done.isSuccessful()) {
                        next.trySetResult(done.getResult());
                    } else {
                        next.trySetException(done.getException());
                    }
                }
            });
        }
    }
}
