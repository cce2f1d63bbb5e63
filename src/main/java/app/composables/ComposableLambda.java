package app.composables;

/**
 * Shared two-argument lambda. The kind value picks which of three behaviours invoke runs.
 */
public final class ComposableLambda implements kotlin.jvm.functions.Function2 {

    // Selects which of the shared lambdas runs.
    public final int kind;

    public ComposableLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                // The second flag is false only when changed & 3 equals 2: 2 or 6 give false, 3
                // gives true. F runs when r returns false.
                if (!((changed & 3) != 2 || !composer.getSkipping())) {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                f1.v_2 scope = (f1.v_2) obj;
                // Kind 1 returns obj2 unchanged.
                return obj2;
            default:
                f1.v_2 saverScope = (f1.v_2) obj;
                x0.K_2 state = (x0.K_2) obj2;
                // Packs state.h() then state.i() into a two-element list. Readers depend on this
                // order.
                return Ld.u_2.h(new Integer[]{state.h(), state.i()});
        }
    }
}
