package app.ui.screens;

import Hb.ComposeStateHelper;
import runtime.Composer;

import functions.Function2;
import lang.Unit;

import app.bank.SelectedBankUi;
import app.tasks2.UiModifier;

/**
 * Restart lambda for BankDetails. No changed mask is captured, so the flags always derive from 1.
 */
public final class StateContent implements Function2 {
    public final SelectedBankUi state;
    public final UiModifier modifier;

    public StateContent(SelectedBankUi selectedBankUi, UiModifier uiModifier, int i) {
        this.state = selectedBankUi;
        this.modifier = uiModifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BankSectionKt.BankDetails(this.state, this.modifier, (Composer) obj, ComposeStateHelper.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
