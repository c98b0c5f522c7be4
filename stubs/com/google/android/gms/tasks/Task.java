// Stands in for outside code: the Play services task, completed once and chained in place.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class Task {
    private boolean complete;
    private Object result;
    private Exception exception;
    private final List<Runnable> waiting = new ArrayList<>();

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    /**
     * Returns whatever is stored, which is null for a task that is unfinished or failed, whereas
     * Play services throws IllegalStateException or RuntimeExecutionException in those cases.
     */
    public synchronized Object getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    void finish(Object value, Exception error) {
        List<Runnable> run;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = error;
            run = new ArrayList<>(waiting);
            waiting.clear();
        }
        run.forEach(Runnable::run);
    }

    private void whenDone(Runnable action) {
        synchronized (this) {
            if (!complete) {
                waiting.add(action);
                return;
            }
        }
        action.run();
    }

    public Task addOnCompleteListener(OnCompleteListener listener) {
        // Runs the listener on the thread that completes the task, or at once if the task is
        // already done, whereas Play services runs it on the main thread.
        whenDone(() -> listener.onComplete(this));
        return this;
    }

    /**
     * Runs the continuation inline, whereas the Play services overload without an executor runs it
     * on the main thread.
     */
    public Task continueWithTask(Continuation continuation) {
        return continueWithTask(Runnable::run, continuation);
    }

    public Task continueWithTask(Executor executor, Continuation continuation) {
        Task next = new Task();
        whenDone(() -> executor.execute(() -> {
            try {
                Task inner = (Task) continuation.then(this);
                if (inner == null) {
                    next.finish(null, new NullPointerException("Continuation returned null"));
                } else {
                    inner.addOnCompleteListener(done -> next.finish(done.result, done.exception));
                }
            } catch (Exception e) {
                next.finish(null, e);
            }
        }));
        return next;
    }
}
