/*
 * Holds the arguments of one showErrorMessage call so it can run later as a two-argument function;
 * invoke casts its first argument to W0.l_2 and forwards every stored value with it.
 */
package app.transfer.error;

import Kd.x_2;

public final class ComposableCallWrapper implements Yd.p_2 {
    public final boolean dismissable;
    public final int flags;
    public final Yd.a_2 onConfirm;
    public final Yd.a_2 onDismiss;
    public final String message;
    public final String title;

    public ComposableCallWrapper(String title, String message, boolean dismissable, Yd.a_2 onConfirm, Yd.a_2 onDismiss, int changed, int flags) {
        this.title = title;
        this.message = message;
        this.dismissable = dismissable;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        W0.l_2 composer = (W0.l_2) obj;
        int changedFlags = Hb.a_2.a(1);
        // The second invoke argument is not read; the changed-flags value comes from Hb.a_2.a(1),
        // and flags is the value given to the constructor.
        ErrorContentKt.showErrorMessage(this.title, this.message, this.dismissable, this.onConfirm, this.onDismiss, composer, changedFlags, this.flags);
        return x_2.a;
    }
}
