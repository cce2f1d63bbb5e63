package app.virtualcard.ui;

import ru.briverio.service.virtualCard.presentation.CreateVirtualCardInfoFragment;

/**
 * Callback that does nothing and always returns Kd.x_2.a.
 */
public final class NoOpInfoAction implements Yd.a_2 {
    @Override
    public final Object invoke() {
        fe.m_2<Object>[] kPropertyArr = CreateVirtualCardInfoFragment.delegatedProperties;
        return Kd.x_2.a;
    }
}
