/*
 * Adapts ErrorFragment.renderContent to a Function2 that takes a Composer and an Integer, so the
 * fragment's content can run where a two-argument composable lambda is expected. The Integer is
 * only checked for null, the changed value comes from updateChangedFlags(1), and the call returns
 * Unit.
 */
package app.di.error;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import ru.briverio.otp.presentation.error.ErrorFragment;

public final class ErrorFragmentCallback implements Function2 {
    public final ErrorFragment fragment;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        this.fragment.renderContent(composer, changed);
        return Unit.INSTANCE;
    }

    public ErrorFragmentCallback(ErrorFragment fragment, int i) {
        this.fragment = fragment;
    }
}
