package app.composables;

import app.documents3.DocumentsDestination;

public final class ActionInvokeLambda implements Yd.a_2 {
    public final Yd.l_2 onAction;

    public ActionInvokeLambda(Yd.l_2 onAction) {
        this.onAction = onAction;
    }

    @Override
    public final Object invoke() {
        // Always requests the archive destination, whatever state the caller is in.
        this.onAction.invoke(DocumentsDestination.ArchiveDestination.INSTANCE);
        return Kd.x_2.a;
    }
}
