/*
 * Deferred action for an input text field that, when invoked, passes the stored field to the
 * item-selected callback of the input view holder and returns Unit; the callback is looked up on
 * the holder each time the action runs.
 */
package app.tabs;

import androidx.annotation.NonNull;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ActionRunnable implements Function0 {
    @NonNull
    public final DetailPaymentAdapter.InputTextViewHolder handler;

    @NonNull
    public final  FormField.InputTextField item;

    public ActionRunnable(DetailPaymentAdapter.InputTextViewHolder handler, FormField.InputTextField item) {
        this.handler = handler;
        this.item = item;
    }

    @Override
    @NonNull
    public final java.lang.Object invoke() {
        handler.getCallback().onItemSelected(this.item);
        return Unit.INSTANCE;
    }
}
