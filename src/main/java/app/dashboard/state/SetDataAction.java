/*
 * Callback that stores each value it receives as the owning view model's metaInfo and returns
 * x_2.a.
 */
package app.dashboard.state;

import Kd.x_2;

import payment.model.PaymentDetails;

public final class SetDataAction implements Yd.l_2 {
    public final BaseHomeDetailsViewModel owner;

    public SetDataAction(BaseHomeDetailsViewModel baseHomeDetailsViewModel) {
        this.owner = baseHomeDetailsViewModel;
    }

    @Override
    public final Object invoke(Object value) {
        // A value that is not a PaymentDetails throws ClassCastException, and metaInfo keeps its
        // old value.
        this.owner.metaInfo = (PaymentDetails) value;
        return x_2.a;
    }
}
