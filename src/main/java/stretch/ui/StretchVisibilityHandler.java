package stretch.ui;

import Kd.Lazy;
import Kd.Unit;
import Yd.Function1;
import app.commands.SdDao;
import app.dialogs.ProgressDialog;
import fe.KProperty;
import k0.SyncEvent;
import ru.briverio.service.stretch.presentation.StretchFragment;

/**
 * Action 0 shows or dismisses the fragment's progress dialog from a Boolean. Other actions pass a
 * SyncEvent to an SdDao target.
 */
public final class StretchVisibilityHandler implements Function1 {

    public final int action;
    public final Object target;

    public StretchVisibilityHandler(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int action = this.action;
        Object obj2 = this.target;
        switch (action) {
            case 0:
                Lazy lazy = ((StretchFragment) obj2).lazyLauncher;
                Boolean isVisible = (Boolean) obj;
                KProperty<Object>[] delegates = StretchFragment.delegates;
                // A null Boolean throws here before the dialog is touched.
                if (isVisible.booleanValue()) {
                    ((ProgressDialog) lazy.getValue()).show();
                    return unit;
                }
                ((ProgressDialog) lazy.getValue()).dismiss();
                return unit;
            default:
                ((SdDao) obj2).fillAttachments((SyncEvent) obj);
                return unit;
        }
    }
}
