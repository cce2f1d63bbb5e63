package Ui;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import ru.briverio.core.R;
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
        ExtensionsKt.showAlertDialogFragment(baseEmailConfirmationFragment, baseEmailConfirmationFragment.getString(2132017554), baseEmailConfirmationFragment.getString(2132018265), R.string.core_ok, R.string.core_close, (Function0) new FragmentCallback(baseEmailConfirmationFragment, 0));
    }
}
