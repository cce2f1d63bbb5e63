/*
 * A no-argument callback that calls onAction with DocumentsDestination.ArchiveDestination and
 * returns Unit, so every invoke asks for the same destination.
 */
package app.composables;

import app.documents3.DocumentsDestination;

public final class ActionInvokeLambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 onAction;

    public ActionInvokeLambda(kotlin.jvm.functions.Function1 onAction) {
        this.onAction = onAction;
    }

    @Override
    public final Object invoke() {
        this.onAction.invoke(DocumentsDestination.ArchiveDestination.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
