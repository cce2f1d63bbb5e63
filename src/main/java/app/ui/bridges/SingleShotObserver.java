/*
 * Observer wrapper that passes a value to the delegate only while the owning SingleLiveEvent's
 * pending flag is true.
 */
package app.ui.bridges;

import androidx.lifecycle.Observer;

public final class SingleShotObserver implements androidx.lifecycle.Observer {
    public final Observer delegate;
    public final SingleLiveEvent owner;

    public SingleShotObserver(SingleLiveEvent singleLiveEvent, Observer observer) {
        this.owner = singleLiveEvent;
        this.delegate = observer;
    }

    @Override
    public final void onChanged(Object obj) {
        // compareAndSet flips the flag atomically, so only one observer consumes each pending
        // value; later observers see false and skip it.
        if (this.owner.pending.compareAndSet(true, false)) {
            this.delegate.onChanged(obj);
        }
    }
}
