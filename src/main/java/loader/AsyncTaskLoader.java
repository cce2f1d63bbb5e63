/*
 * Loader that runs loadData on an executor through one LoadTask at a time. At most one task is
 * active in task, while an earlier cancelled task can wait in cancellingTask. A new task runs only
 * after the cancelled one reports back through onPostExecute or onCancelled. A result is delivered
 * only if it comes from the current task and the loader has not been reset.
 */
package loader;

import F2.n_2;

import android.content.Context;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

public abstract class AsyncTaskLoader<D> extends Loader<D> {
    public final Executor executor;
    /**
     * Current load. It is volatile because the worker thread and the caller both read it.
     */
    public volatile AsyncTaskLoader<D>.LoadTask task;
    /**
     * Task that was cancelled but has not finished yet. While it is set, new work stays queued.
     */
    public volatile AsyncTaskLoader<D>.LoadTask cancellingTask;

    public AsyncTaskLoader(@NonNull Context context) {
        super();
        // Uses the shared thread pool on CacheCleaner. The constructor marks the loader as started
        // and keeps only the application context.
        Executor executor = CacheCleaner.THREAD_POOL_EXECUTOR;
        this.abandoned = false;
        this.reset = false;
        this.started = true;
        this.contentChanged = false;
        this.context = context.getApplicationContext();
        this.executor = executor;
    }

    /**
     * Does nothing while a cancelled task is still finishing or when there is no task, so a queued
     * load waits its turn.
     */
    public final void executePendingTask() {
        if (this.cancellingTask == null && this.task != null) {
            this.task.getClass();
            LoadTask loadTask = this.task;
            Executor executor = this.executor;
            CacheCleaner.Status status = loadTask.status;
            // A task may run only once: PENDING moves to RUNNING and its future goes to the
            // executor.
            if (status == CacheCleaner.Status.PENDING) {
                loadTask.status = CacheCleaner.Status.RUNNING;
                loadTask.worker.getClass();
                executor.execute(loadTask.future);
            } else {
                // Any other status is a misuse. The error message says whether the task is already
                // running or has already finished.
                int ordinal = status.ordinal();
                if (ordinal == 1) {
                    throw new IllegalStateException("Cannot execute task: the task is already running.");
                } else if (ordinal != 2) {
                    throw new IllegalStateException("We should never reach this state");
                } else {
                    throw new IllegalStateException("Cannot execute task: the task has already been executed (a task can be executed only once)");
                }
            }
        }
    }

    public abstract D loadData();

    /**
     * Runs one loadData call in the background. Its completion callbacks decide whether to deliver
     * the result or release the next queued task.
     */
    public final class LoadTask extends CacheCleaner<Void, Void, D> implements Runnable {
        /**
         * Released once either completion callback finishes, whatever the outcome.
         */
        public final CountDownLatch latch = new CountDownLatch(1);

        @Override
        public final void run() {
            AsyncTaskLoader.this.executePendingTask();
        }

        @Override
        public final void onPostExecute(D d) {
            try {
                AsyncTaskLoader<D> loader = AsyncTaskLoader.this;
                // A result from a task that is no longer current is dropped. If that task was the
                // cancelled one, clearing it lets the queued task start.
                if (loader.task != this) {
                    if (loader.cancellingTask == this) {
                        SystemClock.uptimeMillis();
                        loader.cancellingTask = null;
                        loader.executePendingTask();
                    }
                } else if (!loader.reset) {
                    SystemClock.uptimeMillis();
                    loader.task = null;
                    loader.deliverResult(d);
                }
            } finally {
                // The finally block counts the latch down even if delivery throws.
                this.latch.countDown();
            }
        }

        @Override
        public final void onCancelled(D d) {
            try {
                AsyncTaskLoader<D> loader = AsyncTaskLoader.this;
                // A cancelled task that was not the one in cancellingTask has nothing to release.
                if (loader.cancellingTask == this) {
                    SystemClock.uptimeMillis();
                    loader.cancellingTask = null;
                    loader.executePendingTask();
                }
            } finally {
                this.latch.countDown();
            }
        }

        @Override
        public final D doInBackground() {
            try {
                return AsyncTaskLoader.this.loadData();
            } catch (n_2 e) {
                // A cancellation exception becomes a null result only if this task was marked
                // cancelled; otherwise it is rethrown.
                if (this.cancelled.get()) {
                    return null;
                }
                throw e;
            }
        }
    }
}
