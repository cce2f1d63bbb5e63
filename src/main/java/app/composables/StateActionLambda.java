/*
 * Re-runs DocumentItemKt.DocumentItem with the default Modifier, the captured DocumentUi and the
 * click callback each time it is invoked with a Composer.
 */
package app.composables;

import app.documents3.DocumentUi;

public final class StateActionLambda implements kotlin.jvm.functions.Function2 {
    public final DocumentUi state;
    public final kotlin.jvm.functions.Function0 onClick;

    public StateActionLambda(DocumentUi documentUi, kotlin.jvm.functions.Function0 onClick, int changed) {
        this.state = documentUi;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The flags come from the constant 7, not from the constructor's changed argument.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
        DocumentItemKt.DocumentItem(androidx.compose.ui.Modifier.Companion, this.state, this.onClick, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
