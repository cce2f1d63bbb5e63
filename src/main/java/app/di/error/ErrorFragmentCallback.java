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
        // The changed value passed on is derived from a fixed 1, not from p2.
        int changed = Hb.a_2.a(1);
        this.fragment.renderContent(changed, composer);
        return Unit.a;
    }

    public ErrorFragmentCallback(ErrorFragment fragment, int i) {
        this.fragment = fragment;
    }
}
