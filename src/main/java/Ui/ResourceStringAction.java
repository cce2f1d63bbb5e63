package Ui;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class ResourceStringAction implements Function0 {
    public final BaseEmailConfirmationFragment screen;

    public ResourceStringAction(BaseEmailConfirmationFragment baseEmailConfirmationFragment) {
        this.screen = baseEmailConfirmationFragment;
    }

    @Override
    public final Object invoke() {
        KProperty<Object>[] properties = BaseEmailConfirmationFragment.propertyDelegates;
        // Each invoke calls getString again with the same fixed id. Nothing is cached here.
        return this.screen.getString(2132018113);
    }
}
