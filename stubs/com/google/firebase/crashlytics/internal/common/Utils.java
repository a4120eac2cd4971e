// Stand-in for Crashlytics' internal task helpers (firebase-crashlytics, not served).
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

public final class Utils {

    private Utils() {
    }

    /** Continuation that releases a thread waiting on the latch once the task completes. */
    public static Object countDownOnComplete(CountDownLatch latch, Task<?> task) {
        latch.countDown();
        return null;
    }

    /** Calls the callable on the executor and completes the source with its result or failure. */
    public static <T> void callTask(Callable<T> callable, Executor executor, TaskCompletionSource<T> source) {
        executor.execute(() -> {
            try {
                source.trySetResult(callable.call());
            } catch (Exception e) {
                source.trySetException(e);
            }
        });
    }
}
