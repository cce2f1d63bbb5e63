package stretch.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import tormezo.BaseTormeZoDialog;
import kotlin.reflect.KProperty;
import ru.briverio.service.stretch.presentation.StretchNotAccessFragment;

/**
 * One listener class serves two screens. Action 0 expects a StretchNotAccessFragment and any other
 * value a BaseTormeZoDialog. A mismatched fragment throws ClassCastException on click.
 */
public final class NotAccessClickListener implements View.OnClickListener {

    public final int action;
    public final Fragment fragment;

    public NotAccessClickListener(int action, Fragment fragment) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Fragment fragment = this.fragment;
        switch (action) {
            case 0:
                StretchNotAccessFragment this_stretchNotAccessEntry = (StretchNotAccessFragment) fragment;
                KProperty<Object>[] delegates = null;
                // go back through the activity's back dispatcher
                this_stretchNotAccessEntry.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                BaseTormeZoDialog this$0 = (BaseTormeZoDialog) fragment;
                this$0.dismiss();
                return;
        }
    }
}
