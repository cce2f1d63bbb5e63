/*
 * Click handler with three behaviours chosen by mode. Mode 0 calls N0(false, false) on a
 * TermsOfUseDialogFragment. Mode 1 passes FilterParameters.EMPTY to the filter sheet's
 * filterParameters. Any other mode navigates back from an UnblockCardSuccessFragment through the
 * navigator of its CreateVirtualCardViewModel. A target of the wrong class for its mode fails the
 * cast on click.
 */
package app.documents2;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import fe.m_2;

import app.navigation.NavigationCommand;
import ru.briverio.service.termsDialog.TermsOfUseDialogFragment;
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardViewModel;
import ru.briverio.service.virtualCard.presentation.blockCard.UnblockCardSuccessFragment;
import ru.briverio.shops.entity.filter.FilterParameters;
import ru.briverio.shops.presentation.tradersList.FilterTradersBottomSheetFragment;

public final class DialogClickListener implements View.OnClickListener {
	public final int mode;
	public final Fragment target;

	public DialogClickListener(int mode, Fragment target) {
		this.mode = mode;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		int mode = this.mode;
		Fragment target = this.target;
		switch (mode) {
			case 0:
				DialogFragment fragment = (TermsOfUseDialogFragment) target;
				m_2<Object>[] propertyDelegates = TermsOfUseDialogFragment.propertyDelegates;
				fragment.N0(false, false);
				return;
			case 1:
				FilterTradersBottomSheetFragment fragment2 = (FilterTradersBottomSheetFragment) target;
				m_2<Object>[] delegatedProperties = FilterTradersBottomSheetFragment.delegatedProperties;
				// Mode 1 hands over EMPTY, the same value FilterClickListener uses when
				// filterParameters yields null.
				LiveData liveData = fragment2.getViewModel().filterParameters;
				FilterParameters.Companion.getClass();
				liveData.j(FilterParameters.EMPTY);
				return;
			default:
				UnblockCardSuccessFragment fragment3 = (UnblockCardSuccessFragment) target;
				m_2<Object>[] bindingProperties = UnblockCardSuccessFragment.bindingProperties;
				((CreateVirtualCardViewModel) fragment3.viewModel.getValue()).navigator.navigate(new NavigationCommand.BackTo());
				return;
		}
	}
}
