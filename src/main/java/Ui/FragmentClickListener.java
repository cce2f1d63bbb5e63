/*
 * Several fragments share this click listener, and kind picks the action at click time. Kind 0
 * forwards the click to the email-recovery view model's onNextButtonClicked. Any other kind sends
 * a Rating screen event with the values 5 and null through the fragment, cast to EventFragment.
 */
package Ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import events.EventFragment;
import ticket.feature.ScreenEvent;

public final class FragmentClickListener implements View.OnClickListener {

    // Selects which of the shared click actions runs.
    public final int kind;
    /**
     * Must be a BaseEmailRecoveryFragment for kind 0 and an EventFragment otherwise, or onClick
     * throws ClassCastException.
     */
    public final Fragment fragment;

    public FragmentClickListener(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Fragment fragment = this.fragment;
        switch (kind) {
            case 0:
                BaseEmailRecoveryFragment baseEmailRecoveryFragment = (BaseEmailRecoveryFragment) fragment;
                BaseEmailRecoveryViewModel viewModel = baseEmailRecoveryFragment.getViewModel();
                viewModel.onNextButtonClicked();
                return;
            default:
                ((EventFragment) fragment).sendEvent(new ScreenEvent.Rating(5, null));
                return;
        }
    }
}
