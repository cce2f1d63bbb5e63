package stretch.ui;

import Kd.Unit;
import Yd.Function0;
import app.navigation.NavigationCommand;
import fe.KProperty;
import ru.briverio.service.stretch.presentation.StretchFragment;
import w4.LanguageDirections;

/**
 * Each invocation sends one NavigationCommand.To through the fragment's view model navigator and
 * returns Unit.
 */
public final class StretchRetryAction implements Function0 {

    public final StretchFragment fragment;

    public StretchRetryAction(StretchFragment stretchFragment) {
        this.fragment = stretchFragment;
    }

    @Override
    public final Object invoke() {
        KProperty<Object>[] delegates = StretchFragment.delegates;
        this.fragment.getViewModel().getNavigator().navigate(new NavigationCommand.To(new LanguageDirections(2131362119)));
        return Unit.INSTANCE;
    }
}
