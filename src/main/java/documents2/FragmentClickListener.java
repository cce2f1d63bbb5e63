/*
 * Click handler chosen by mode. Mode 0 dismisses a DocumentsDialogFragment, and any other mode
 * sends the Back action to an AdvanceDetailsFragment's view model. The target must be the class
 * its mode casts to, or the click throws ClassCastException.
 */
package documents2;

import android.view.View;

import androidx.fragment.app.Fragment;

import ru.briverio.profile.advanceDetails.presentation.AdvanceDetailsFragment;
import ru.briverio.profile.advanceDetails.presentation.AdvanceDetailsViewModel;

public final class FragmentClickListener implements View.OnClickListener {
	public final int mode;
	public final Fragment target;


	public FragmentClickListener(int mode, Fragment target) {
		this.mode = mode;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		int mode = this.mode;
		Fragment target = this.target;
		switch (mode) {
			case 0:
				((DocumentsDialogFragment) target).dismiss();

				return;
			default:
				AdvanceDetailsFragment fragment = (AdvanceDetailsFragment) target;
				fragment.getViewModel().onAction(AdvanceDetailsViewModel.Action.Back.INSTANCE);
				return;
		}
	}
}
