/*
 * Passes three captured composable lambdas to DialogLayout as its three slots whenever it is
 * invoked with a composer.
 */
package app.ui.components;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;

public final class TripleArgContentLambda implements Function2 {
    public final ComposableLambda first;
    public final ComposableLambda second;
    public final ComposableLambda third;

    public TripleArgContentLambda(ComposableLambda focusOwner, ComposableLambda focusOwner2, ComposableLambda focusOwner3, int i) {
        this.first = focusOwner;
        this.second = focusOwner2;
        this.third = focusOwner3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposableLambda focusOwner = this.first;
        ComposableLambda focusOwner2 = this.second;
        // Each ComposableLambda is cast to Function2 because DialogLayout takes plain two-argument
        // functions. The changed value is the constant 439 through updateChangedFlags, and the
        // incoming flags are ignored.
        DialogLayouts.DialogLayout((Function2) focusOwner, (Function2) focusOwner2, (Function2) this.third, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(439));
        return Unit.INSTANCE;
    }
}
