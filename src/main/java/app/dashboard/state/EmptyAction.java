package app.dashboard.state;

import Kd.x_2;

import fe.m_2;

public final class EmptyAction implements Yd.a_2 {
    @Override
    public final Object invoke() {
        // Reading this static field initializes DashboardPurchaseFragment if that has not happened
        // yet.
        m_2<Object>[] properties = DashboardPurchaseFragment.delegatedProperties;
        return x_2.a;
    }
}
