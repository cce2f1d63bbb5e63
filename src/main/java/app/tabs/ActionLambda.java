/*
 * Deferred action that reports a spinner field as selected: invoking it passes the stored field to
 * the view holder's callback and returns Unit.
 */
package app.tabs;

import androidx.annotation.NonNull;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ActionLambda implements Function0 {

    @NonNull
    public final DetailPaymentAdapter.SpinnerViewHolder handler;

    @NonNull
    public final FormField.SpinnerField item;

    public ActionLambda(@NonNull DetailPaymentAdapter.SpinnerViewHolder handler, @NonNull FormField.SpinnerField item) {
        this.handler = handler;
        this.item = item;
    }

    @Override
    @NonNull
    public final Object invoke() {
        // The callback is looked up on the holder when the action runs, not when the action is
        // constructed.
        handler.getCallback().onItemSelected(this.item);
        return Unit.INSTANCE;
    }
}
