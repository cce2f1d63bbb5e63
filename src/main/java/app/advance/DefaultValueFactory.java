package app.advance;

import Kd.x_2;
import app.ui.bridges.SingleLiveEvent;
import fe.m_2;
import ru.briverio.profile.advanceDetails.presentation.AdvanceDetailsFragment;

/**
 * Variant 0 returns the shared x_2.a value. Any other variant returns a new SingleLiveEvent on
 * every call.
 */
public final class DefaultValueFactory implements Yd.a_2 {
    public final int variant;

    public DefaultValueFactory(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                m_2<Object>[] properties = AdvanceDetailsFragment.delegatedProperties;
                return x_2.a;
            default:
                return new SingleLiveEvent();
        }
    }
}
