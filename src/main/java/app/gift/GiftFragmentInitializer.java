package app.gift;

import Kd.x_2;

import fe.m_2;

import app.payphone.PayPhoneAdvanceFragment;

import ru.briverio.service.gift.presentation.GiftLinkSuccessFragment;

/**
 * Kind 0 reads GiftLinkSuccessFragment properties, and any other kind reads
 * PayPhoneAdvanceFragment ones. Both return x_2.a.
 */
public final class GiftFragmentInitializer implements Yd.a_2 {
    public final int kind;

    public GiftFragmentInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                m_2<Object>[] properties = GiftLinkSuccessFragment.propertyDelegates;
                return x_2.a;
            default:
                m_2<Object>[] advanceProperties = PayPhoneAdvanceFragment.delegatedProperties;
                return x_2.a;
        }
    }
}
