/*
 * Packages a deferred action as a Runnable whose integer kind selects what run does with the
 * untyped payload, so each caller must pair a kind with the matching payload type.
 */
package app.tasks2;

import window.WindowHost;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object payload;

    public DispatchRunnable(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    // Kind 0 invokes the payload callback; any other kind reapplies the host's window flags.
    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    ((functions.Function0) payload).invoke();
                    return;
                }
            default:
                {
                    // Any nonzero kind needs a WindowHost payload; any other type throws
                    // ClassCastException at this cast.
                    WindowHost host = (WindowHost) payload;
                    host.applyWindowFlags(host.getWindowTarget(), 1028, new androidx.compose.ui.platform.l_2());
                    host.state.refresh();
                    return;
                }
        }
    }
}
