package successScreen;

import composition.Composer;
import functions.Function2;
import lang.Unit;
import Hb.ComposeStateHelper;
import ru.briverio.qr.presentation.success.SuccessFragment;

public final class SuccessScreenContent implements Function2 {
    public final SuccessFragment fragment;
    public SuccessScreenContent(SuccessFragment successFragment, int i) {
        this.fragment = successFragment;
    }
    @Override 
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Re-enters the fragment's Content with flags derived from 1. The incoming flags argument
        // is ignored.
        int changed = ComposeStateHelper.updateChangedFlags(1);
        this.fragment.Content(changed, composer);
        return Unit.INSTANCE;
    }
}
