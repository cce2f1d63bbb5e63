/*
 * Forwards a view click to the change-phone view model as FirstButtonClicked, looking the view
 * model up through the fragment only when the click happens.
 */
package app.changephone;

import android.view.View;

import ru.briverio.profile.settings.changephone.presentation.ChangePhoneFragment;
import ru.briverio.profile.settings.changephone.presentation.ChangePhoneViewModel;

public final class ChangePhoneClickListener implements View.OnClickListener {
    /**
     * Kept for the listener's whole life; its viewModel$delegate is read again on every click, not
     * at construction.
     */
    public final ChangePhoneFragment fragment;

    public ChangePhoneClickListener(ChangePhoneFragment changePhoneFragment) {
        this.fragment = changePhoneFragment;
    }

    @Override
    public final void onClick(View view) {
        ((ChangePhoneViewModel) this.fragment.viewModel$delegate.getValue()).onAction(ChangePhoneViewModel.Action.FirstButtonClicked.INSTANCE);
    }
}
