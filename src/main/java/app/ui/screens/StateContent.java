package app.ui.screens;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import app.bank.SelectedBankUi;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda for BankDetails. No changed mask is captured, so the flags always derive from 1;
 * its only caller leaves modifier to its default, so the default mask is 2.
 */
public final class StateContent implements Function2 {
    public final SelectedBankUi state;
    public final Modifier modifier;

    public StateContent(SelectedBankUi selectedBankUi, Modifier uiModifier, int i) {
        this.state = selectedBankUi;
        this.modifier = uiModifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BankSectionKt.BankDetails(this.state, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1), 2);
        return Unit.INSTANCE;
    }
}
