/*
 * Serves both as an androidx Observer and as a one-argument function, with onChanged forwarding to
 * invoke so both paths behave alike. Action 0 shows or hides a stretch fragment's progress dialog
 * from a Boolean. Any other action passes a LongSparseArray to an SdDao's fillAttachments.
 */
package stretch.ui;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.Observer;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.commands.SdDao;
import app.dialogs.ProgressDialog;
import kotlin.reflect.KProperty;
import ru.briverio.service.stretch.presentation.StretchFragment;

public final class StretchVisibilityHandler implements Function1, Observer<Object> {

    public final int action;
    public final Object target;

    public StretchVisibilityHandler(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        invoke(value);
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int action = this.action;
        Object obj2 = this.target;
        switch (action) {
            case 0:
                // The Lazy creates the ProgressDialog on its first getValue, so even a first false
                // value builds the dialog just to dismiss it.
                Lazy lazy = ((StretchFragment) obj2).lazyLauncher;
                Boolean isVisible = (Boolean) obj;
                KProperty<Object>[] delegates = null;
                if (isVisible.booleanValue()) {
                    ((ProgressDialog) lazy.getValue()).show();
                    return unit;
                }
                ((ProgressDialog) lazy.getValue()).dismiss();
                return unit;
            default:
                ((SdDao) obj2).fillAttachments((LongSparseArray) obj);
                return unit;
        }
    }
}
