/*
 * Routes a click to one of four screens, chosen by the int code, and casts the held fragment only
 * when the click happens. Code 0 passes a reset-password address to the ValidateEmailViewModel's
 * openUrl through j. Code 1 shows a dialog on BaseEmailRecoveryFragment. Code 2 closes
 * VirtualCardErrorFragment. Any other code sends PrimaryButtonClick to CreditRatingFragment's view
 * model.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.fragment.app.Fragment;

import Ui.ActionDispatcher;
import Ui.BaseEmailRecoveryFragment;

import ru.briverio.core.common.BaseNavigationFragment;
import ru.briverio.core.utils.ExtensionsKt;
import ru.briverio.login.presentation.emailConfirmation.ValidateEmailFragment;
import ru.briverio.login.presentation.emailConfirmation.ValidateEmailViewModel;
import ru.briverio.service.creditRating.presentation.CreditRatingAction;
import ru.briverio.service.creditRating.presentation.CreditRatingFragment;
import ru.briverio.service.virtualCard.presentation.VirtualCardErrorFragment;

public final class MultiFragmentClickListener implements View.OnClickListener {
	// Selects which screen's click handler this listener runs.
	public final int outerClass;
	public final BaseNavigationFragment host;

	/**
	 * The parameters are fragment then code, the reverse of FragmentClickListener. A code that
	 * does not match the fragment's type fails only at click time.
	 */
	public MultiFragmentClickListener(BaseNavigationFragment baseNavigationFragment, int i) {
		this.outerClass = i;
		this.host = baseNavigationFragment;
	}

	@Override // android.view.View.OnClickListener
	public final void onClick(View view) {
		switch (this.outerClass) {
			case 0: {
				ValidateEmailFragment fragment = (ValidateEmailFragment) this.host;
				ValidateEmailViewModel viewModel = fragment.getViewModel();
				// The path and query are joined straight onto baseUrl with no separator check, so
				// a baseUrl ending in a slash gives a double slash before cc.
				viewModel.openUrl.j(viewModel.baseUrl + "/cc/sign-in/reset-password?is_webview=true&reset_email=true");
				return;
			}
			case 1: {
				Fragment fragment = (BaseEmailRecoveryFragment) this.host;
				// Uses the same two numbers and 44 as the other email dialogs; the action is an
				// ActionDispatcher built from 0 and this fragment.
				ExtensionsKt.showDialog(fragment, fragment.V(2132017554), fragment.V(2132018265), null, null, new ActionDispatcher(0, fragment), 44);
				return;
			}
			case 2:
				((VirtualCardErrorFragment) this.host).close();
				return;
			// Every code above 2, and any negative code, reaches this branch.
			default:
				((CreditRatingFragment) this.host).getViewModel().onAction(CreditRatingAction.PrimaryButtonClick.INSTANCE);
				return;
		}
	}
}
