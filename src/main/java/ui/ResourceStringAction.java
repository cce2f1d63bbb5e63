package Ui;

import Yd.a_2;
import fe.m_2;

public final class ResourceStringAction implements a_2 {
    public final BaseEmailConfirmationFragment screen;

    public ResourceStringAction(BaseEmailConfirmationFragment baseEmailConfirmationFragment) {
        this.screen = baseEmailConfirmationFragment;
    }

    @Override
    public final Object invoke() {
        m_2<Object>[] properties = BaseEmailConfirmationFragment.propertyDelegates;
        // Each invoke calls V again with the same fixed id. Nothing is cached here.
        return this.screen.V(2132018113);
    }
}
