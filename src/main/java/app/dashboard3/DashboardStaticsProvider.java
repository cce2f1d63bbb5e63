package app.dashboard3;

import fe.m_2;

import Kd.x_2;
import Yd.a_2;

import ru.briverio.dashboard.presentation.DashboardFragment;

public final class DashboardStaticsProvider implements a_2 {
    /**
     * Reading the static field forces DashboardFragment class initialization; the result is always
     * x_2.a.
     */
    @Override public final Object invoke() {
        m_2<Object>[] properties = DashboardFragment.bindingProperties;
        return x_2.a;
    }
}
