/*
 * Click listener whose action chooses between leaving the successful stretch screen through the
 * activity's back dispatcher and running a stored no-argument callback.
 */
package stretch.ui;

import android.view.View;

import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;
import kotlin.reflect.KProperty;
import ru.briverio.core.views.operationDetails.OperationDetailsView;
import ru.briverio.service.stretch.presentation.SuccessfulStretchFragment;

public final class SuccessfulStretchClickListener implements View.OnClickListener {

    public final int action;
    /**
     * A SuccessfulStretchFragment for action 0 and a Function0 for any other action; a different
     * type throws ClassCastException on click.
     */
    public final Object target;

    public SuccessfulStretchClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object obj = this.target;
        switch (action) {
            case 0:
                Fragment this_successfulStretchEntry = (SuccessfulStretchFragment) obj;
                KProperty<Object>[] delegates = null;
                this_successfulStretchEntry.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                Function0 clickListener = (Function0) obj;
                int defaultValue = OperationDetailsView.DEFAULT_VALUE;
                // The callback's return value is ignored, and the view passed to onClick is not
                // given to it.
                clickListener.invoke();
                return;
        }
    }
}
