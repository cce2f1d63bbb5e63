/*
 * Wraps PromoCodeFragment.renderContent as a two-argument callback. The first argument is cast and
 * passed as the composer, and the second is only checked for null, with Hb.a_2.a(1) passed as the
 * changed value.
 */
package app.promo.di;

import Kd.x_2;

import W0.l_2;

import Yd.p_2;

import ru.briverio.profile.promoCode.presentation.PromoCodeFragment;

public final class PromoCodeFragmentCallback implements p_2 {
    public final PromoCodeFragment fragment;

    @Override
    public final Object invoke(Object p1, Object p2) {
        l_2 composer = (l_2) p1;
        ((Integer) p2).getClass();
        int changed = Hb.a_2.a(1);
        this.fragment.renderContent(changed, composer);
        return x_2.a;
    }

    public PromoCodeFragmentCallback(PromoCodeFragment fragment, int i) {
        this.fragment = fragment;
    }
}
