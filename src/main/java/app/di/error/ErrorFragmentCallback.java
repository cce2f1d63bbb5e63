package app.di.error;

import Kd.x_2;

import W0.l_2;

import Yd.p_2;

import ru.briverio.otp.presentation.error.ErrorFragment;

public final class ErrorFragmentCallback implements p_2 {
    public final ErrorFragment fragment;

    @Override
    public final Object invoke(Object p1, Object p2) {
        l_2 composer = (l_2) p1;
        ((Integer) p2).getClass();
        // The changed value passed on is derived from a fixed 1, not from p2.
        int changed = Hb.a_2.a(1);
        this.fragment.renderContent(changed, composer);
        return x_2.a;
    }

    public ErrorFragmentCallback(ErrorFragment fragment, int i) {
        this.fragment = fragment;
    }
}
