package app.gift;

import Kd.x_2;

import fe.m_2;

/**
 * No-argument callback with no visible side effect. It always returns x_2.a.
 */
public final class GiftEmptyAction implements Yd.a_2 {
    @Override
    public final Object invoke() {
        m_2<Object>[] properties = GiftMoneyDetailsFragment.delegatedProperties;
        return x_2.a;
    }
}
