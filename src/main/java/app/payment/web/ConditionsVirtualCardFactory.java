/*
 * Zero-argument factory whose output depends on the type fixed at construction: type 0 yields a
 * MutableLiveData holding false, and any other type yields Unit.
 */
package app.payment.web;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.lifecycle.MutableLiveData;

public final class ConditionsVirtualCardFactory implements Function0<Object> {
    public final int type;

    public ConditionsVirtualCardFactory(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return new MutableLiveData<>(Boolean.FALSE);
            default:
                return Unit.INSTANCE;
        }
    }
}
