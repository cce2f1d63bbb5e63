package app.ui.components;

public final class NoOpLambda implements kotlin.jvm.functions.Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (int) changedArg;

        // Emits nothing. F is called only when r returns false.
        if (!composer.r(changed & 0x00000001, (changed & 0x00000003) != 0x00000002)) {
            composer.F();
        }

        return kotlin.Unit.INSTANCE;
    }
}
