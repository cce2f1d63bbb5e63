/*
 * Runs the state's onAutofill callback when one is set, does nothing when it is null, and returns
 * Unit either way.
 */
package app.textfield;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class FocusCallbackInvoker implements Function0 {
    public final TextFieldViewState state;

    public FocusCallbackInvoker(TextFieldViewState textFieldViewState) {
        this.state = textFieldViewState;
    }

    @Override
    public final Object invoke() {
        Function0<Unit> callback = this.state.onAutofill;
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
