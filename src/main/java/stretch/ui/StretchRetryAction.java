/*
 * A no-argument callback that sends the stretch fragment's navigator forward to a fixed
 * destination and returns Unit.
 */
package stretch.ui;

import androidx.navigation.ActionOnlyNavDirections;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.navigation.NavigationCommand;
import kotlin.reflect.KProperty;
import ru.briverio.service.stretch.presentation.StretchFragment;

public final class StretchRetryAction implements Function0<Unit> {

    public final StretchFragment fragment;

    public StretchRetryAction(StretchFragment stretchFragment) {
        this.fragment = stretchFragment;
    }

    @Override
    public final Unit invoke() {
        KProperty<Object>[] delegates = null;
        // The view model is looked up on each invoke rather than captured, so the fragment must
        // still supply one when this is called.
        this.fragment.getViewModel().getNavigator().navigate(new NavigationCommand.To(new ActionOnlyNavDirections(2131362119)));
        return Unit.INSTANCE;
    }
}
