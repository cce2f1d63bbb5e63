/*
 * When invoked, passes the stored bank type to onSelect unless disabled is true, in which case the
 * click does nothing. It returns Unit either way.
 */
package composable;

import lang.Unit;

import functions.Function0;
import functions.Function1;

import app.bank.BankType;

public final class ConditionalCallback implements Function0 {
    public final boolean disabled;
    public final Function1 onSelect;
    public final BankType type;

    public ConditionalCallback(BankType type, Function1 onSelect, boolean disabled) {
        this.disabled = disabled;
        this.onSelect = onSelect;
        this.type = type;
    }

    @Override
    public final Object invoke() {
        if (!disabled) {
            onSelect.invoke(type);
        }
        return Unit.INSTANCE;
    }
}
