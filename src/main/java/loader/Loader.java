/*
 * Holds a loader's lifecycle flags, id and result listener, and delivers results to the main
 * thread. Cancellation casts this object to AsyncTaskLoader, so it relies on that subclass's task
 * fields.
 */
package loader;

import D.B_2;

import android.content.Context;
import android.os.Looper;

public class Loader<D> {
    public boolean abandoned = false;
    public Context context;
    public int id;
    public m3.b_2.a_2 listener;
    public boolean reset = false;
    public boolean started = false;
    public boolean contentChanged = false;

    public void forceLoad() {
        throw null;
    }

    /**
     * Does nothing when no task exists. An abandoned loader does not mark its content as changed.
     */
    public final void cancelLoad() {
        AsyncTaskLoader loader = (AsyncTaskLoader) this;
        if (loader.task != null) {
            if (!loader.abandoned) {
                loader.contentChanged = true;
            }
            // While another cancelled task is still finishing, the current task is dropped without
            // being cancelled, so only one task at a time waits in cancellingTask.
            if (loader.cancellingTask != null) {
                loader.task.getClass();
                loader.task = null;
                return;
            }
            loader.task.getClass();
            AsyncTaskLoader.LoadTask loadTask = loader.task;
            loadTask.cancelled.set(true);
            // The task is parked in cancellingTask only if the future accepted the cancel. Either
            // way it stops being the current task.
            if (loadTask.future.cancel(false)) {
                loader.cancellingTask = loader.task;
            }
            loader.task = null;
        }
    }

    public void deliverResult(D d) {
        m3.b_2.a_2 listener = this.listener;
        if (listener != null) {
            // Sets the value directly on the main thread and posts it from any other thread. With
            // no listener, the result is discarded.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                listener.setValue(d);
            } else {
                listener.postValue(d);
            }
        }
    }

    public void onReset() {
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(64);
        // Text starts with whatever J2.b_2.a writes, then " id=" and the id, and ends with "}".
        J2.b_2.a(this, sb);
        sb.append(" id=");
        return B_2.b(sb, this.id, "}");
    }
}
