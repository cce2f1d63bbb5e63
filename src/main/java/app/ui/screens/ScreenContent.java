package app.ui.screens;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import app.bank.SelectedBankUi;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda that re-invokes BankSection with its captured arguments.
 */
public final class ScreenContent implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final Function0 onClick;
    public final SelectedBankUi bank;
    public final int changed;

    public ScreenContent(Modifier uiModifier, boolean z, Function0 function0, SelectedBankUi selectedBankUi, int i) {
        this.modifier = uiModifier;
        this.enabled = z;
        this.onClick = function0;
        this.bank = selectedBankUi;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The lowest bit of the caller's changed mask is set before the flags are updated, the
        // same as in TextContent and TextFieldContent. Its only caller leaves modifier to its
        // default, so the default mask is 1.
        BankSectionKt.BankSection(this.modifier, this.enabled, this.onClick, this.bank, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 1);
        return Unit.INSTANCE;
    }
}
