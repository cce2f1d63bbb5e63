package Ui;

import android.view.View;

import kotlin.reflect.KProperty;
import ru.briverio.core.utils.ExtensionsKt;

/**
 * Shows an alert on a BaseEmailConfirmationFragment whose action resends the code.
 */
public final class TextViewClickListener implements View.OnClickListener {
    public final BaseEmailConfirmationFragment target;

    public TextViewClickListener(BaseEmailConfirmationFragment target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        BaseEmailConfirmationFragment baseEmailConfirmationFragment = this.target;
        KProperty<Object>[] delegates = BaseEmailConfirmationFragment.propertyDelegates;
        ExtensionsKt.showAlert(baseEmailConfirmationFragment, baseEmailConfirmationFragment.V(2132017554), baseEmailConfirmationFragment.V(2132018265), null, null, new FragmentCallback(baseEmailConfirmationFragment, 0), 44);
    }
}
