package app.dashboard3;

import fe.m_2;

import Kd.x_2;
import Yd.a_2;

import ru.briverio.dashboard.presentation.DashboardFragment;

public final class PromoInfoStaticsProvider implements a_2 {
    /**
     * Serves as a dialog callback; it does nothing and returns x_2.a.
     */
    @Override public final Object invoke() {
        m_2<Object>[] properties = DashboardFragment.bindingProperties;
        return x_2.a;
    }
}
