package app.gift;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 stands for GiftLinkSuccessFragment, and any other kind for PayPhoneAdvanceFragment. Both
 * return Unit.
 */
public final class GiftFragmentInitializer implements Function0<Unit> {
    public final int kind;

    public GiftFragmentInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
