/*
 * One listener class serves three screens, and the int code picks which cast of the held fragment
 * is made. Code 0 sends Back through the ValidateEmailFragment view model's navigator. Code 1
 * passes a ButtonClick event to RatingFragment.handleEvent. Any other code sends
 * SecondaryButtonClick to CreditRatingFragment's view model.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.fragment.app.Fragment;

import ticket.feature.RatingFragment;
import ticket.feature.ScreenEvent;

import app.navigation.NavigationCommand;
import ru.briverio.login.presentation.emailConfirmation.ValidateEmailFragment;
import ru.briverio.service.creditRating.presentation.CreditRatingAction;
import ru.briverio.service.creditRating.presentation.CreditRatingFragment;

public final class FragmentClickListener implements View.OnClickListener {
	// Selects which screen's click handler this listener runs.
	public final int outerClass;
	public final Fragment fragment;

	/**
	 * The code and the fragment must match. A mismatched pair is accepted here and fails only on
	 * the first click, with ClassCastException.
	 */
	public FragmentClickListener(int i, Fragment fragment) {
		this.outerClass = i;
		this.fragment = fragment;
	}

	@Override // android.view.View.OnClickListener
	public final void onClick(View view) {
		switch (this.outerClass) {
			case 0:
				((ValidateEmailFragment) this.fragment).getViewModel().navigator.navigate(NavigationCommand.Back.INSTANCE);
				return;
			case 1:
				((RatingFragment) this.fragment).handleEvent(new ScreenEvent.ButtonClick(2, null));
				return;
			// Every code other than 0 or 1, negative ones included, reaches this branch.
			default:
				((CreditRatingFragment) this.fragment).getViewModel().onAction(CreditRatingAction.SecondaryButtonClick.INSTANCE);
				return;
		}
	}
}
