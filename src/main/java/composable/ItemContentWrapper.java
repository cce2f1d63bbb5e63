/*
 * Calls BankSelection again with the arguments captured at construction and the composer it is
 * given, so the same bank selection can be composed later from the stored values alone. The flags
 * it passes are computed from a fixed constant, not from any changed value.
 */
package composable;

import lang.Unit;

import runtime.Composer;

import functions.Function1;
import functions.Function2;

import composables.Modifier;

import app.bank.BankType;
import app.tasks2.ButtonState;

import Hb.ComposeStateHelper;

public final class ItemContentWrapper implements Function2 {
    public final BankType selected;
    public final boolean disabled;
    public final Function1 onSelect;
    public final Modifier firstContent;
    public final Modifier secondContent;
    public final ButtonState state;

    public ItemContentWrapper(BankType selected, boolean disabled, Function1 onSelect, Modifier firstContent,
            Modifier secondContent, ButtonState state, int changed) {
        this.selected = selected;
        this.disabled = disabled;
        this.onSelect = onSelect;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument must be an Integer or the cast throws. Its value plays no part in
        // the call.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The result of this helper on the fixed constant is the flags word passed to
        // BankSelection.
        int flags = ComposeStateHelper.updateChangedFlags(224257);
        // The arguments follow BankSelection's parameter order. The two Modifier values share a
        // type, so swapping them still compiles.
        BankSelectionKt.BankSelection(selected, disabled, onSelect, firstContent, secondContent, state, composer, flags);
        return Unit.INSTANCE;
    }
}
