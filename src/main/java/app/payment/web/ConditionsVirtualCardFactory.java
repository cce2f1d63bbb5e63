package app.payment.web;

import ru.briverio.service.virtualCard.presentation.conditions.ConditionsVirtualCardFragment;

public final class ConditionsVirtualCardFactory implements Yd.a_2 {
    public final int type;

    public ConditionsVirtualCardFactory(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return new androidx.lifecycle.V_2<>(Boolean.FALSE);
            default:
                fe.m_2<Object>[] kPropertyArr = ConditionsVirtualCardFragment.bindingProperties;
                return Kd.x_2.a;
        }
    }
}
