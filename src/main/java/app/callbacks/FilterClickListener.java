/*
 * Click handler whose behaviour is fixed by the mode given at construction. Mode 0 calls
 * trackPageTime on a TraderWebSiteStore. Any other mode builds a FilterToggled event from a
 * FilterTradersBottomSheetFragment's view model and passes it on. The target must be the class its
 * mode casts to, or the click throws ClassCastException.
 */
package app.callbacks;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.U_2;

import kotlin.reflect.KProperty;

import ru.briverio.shops.entity.filter.FilterParameters;
import ru.briverio.shops.presentation.traderSiteStore.TraderWebSiteStore;
import ru.briverio.shops.presentation.tradersList.FilterTradersBottomSheetFragment;
import ru.briverio.shops.presentation.tradersList.TradersListViewModel;

public final class FilterClickListener implements View.OnClickListener {
	public final int mode;
	public final Fragment target;

	public FilterClickListener(int mode, Fragment target) {
		this.mode = mode;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		int mode = this.mode;
		Fragment target = this.target;
		switch (mode) {
			case 0:
				((TraderWebSiteStore) target).trackPageTime();
				return;
			default:
				FilterTradersBottomSheetFragment fragment = (FilterTradersBottomSheetFragment) target;
				KProperty<Object>[] delegatedProperties = FilterTradersBottomSheetFragment.delegatedProperties;
				TradersListViewModel viewModel = fragment.getViewModel();
				LiveData channelSelectionLiveData = (U_2) viewModel.channelSelection.getValue();
				FilterParameters parameters = viewModel.filterParameters.d();
				// When d() yields null, FilterParameters.EMPTY is used instead, so the event never
				// carries null parameters; the false flag is sent in either case.
				if (parameters == null) {
					FilterParameters.Companion.getClass();
					parameters = FilterParameters.EMPTY;
				}
				channelSelectionLiveData.j(new TradersListViewModel.FilterEvent.FilterToggled(parameters, false));
				return;
		}
	}
}
