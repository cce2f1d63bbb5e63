/*
 * Routes a button click to one of two screens, chosen by the variant fixed at construction.
 * Variant 0 treats the fragment as the email change screen and sends NextClicked to its view
 * model. Any other value treats the fragment as the passport screen and calls its view model's
 * next-button handler.
 */
package app.changeemail.ui;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import ru.briverio.core.common.AnalyticsOpenFragment;
import ru.briverio.passport.presentation.PassportFragment;
import ru.briverio.passport.presentation.PassportViewModel;
import ru.briverio.profile.settings.changeemail.presentation.ChangeEmailFragment;
import ru.briverio.profile.settings.changeemail.presentation.ChangeEmailViewModel;

public final class ClickListener implements View.OnClickListener {

    /**
     * The value 0 selects the email change branch; every other value, negative ones included,
     * selects the passport branch.
     */
    public final int variant;
    public final AnalyticsOpenFragment fragment;

    public ClickListener(AnalyticsOpenFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The variant picks which screen's click handler runs.
        switch(this.variant) {
            case 0:
                // The fragment must match the variant: a passport fragment built with variant 0
                // throws ClassCastException on click.
                ChangeEmailFragment changeEmailFragment = (ChangeEmailFragment)this.fragment;
                changeEmailFragment.getViewModel().onAction(ChangeEmailViewModel.ChangeEmailAction.NextClicked.INSTANCE);
                return;
            default:
                PassportFragment passportFragment = (PassportFragment)this.fragment;
                // The fragment's view model delegate is private: the same fragment-scoped instance through its factory.
                PassportViewModel viewModel = new ViewModelProvider(passportFragment, passportFragment.viewModelFactory).get(PassportViewModel.class);
                // NextButtonClickedContinuation (in no file) is the body PassportViewModel.onNextButtonClicked launches.
                viewModel.onNextButtonClicked();
                return;
        }
    }
}
