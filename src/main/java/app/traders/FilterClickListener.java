/*
 * A click listener for two fragments, chosen by variant. Variant 0 reads the current
 * FilterParameters from a FilterTradersBottomSheetFragment's TradersListViewModel. If those
 * parameters exist, it hands a FilterToggled event marked true to the object held in filterEvents.
 * Any other variant sends a new BackTo command through the navigator of the VirtualCardViewModel
 * that belongs to an UnblockCardSuccessFragment.
 */
package app.traders;

import android.view.View;
import app.navigation.NavigationCommand;
import ru.briverio.service.virtualCard.presentation.VirtualCardViewModel;
import ru.briverio.service.virtualCard.presentation.blockCard.UnblockCardSuccessFragment;
import ru.briverio.shops.entity.filter.FilterParameters;
import ru.briverio.shops.presentation.tradersList.FilterTradersBottomSheetFragment;
import ru.briverio.shops.presentation.tradersList.TradersListViewModel;

public final class FilterClickListener implements View.OnClickListener {
    public final int variant;
    public final androidx.fragment.app.j_2 fragment;

    public FilterClickListener(int size, androidx.fragment.app.j_2 fragment) {
        this.variant = size;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                // The held fragment must be of the type its variant expects, otherwise this cast
                // throws ClassCastException.
                FilterTradersBottomSheetFragment filterFragment = (FilterTradersBottomSheetFragment) this.fragment;
                fe.m_2<Object>[] kPropertyArr = FilterTradersBottomSheetFragment.delegatedProperties;
                TradersListViewModel viewModel = filterFragment.getViewModel();
                FilterParameters filterParameters = viewModel.filterParameters.d();
                // When filterParameters.d() gives null, no event is sent, so a click made before
                // any parameters exist is ignored.
                if (filterParameters != null) {
                    ((androidx.lifecycle.U_2) viewModel.filterEvents.getValue()).j(new TradersListViewModel.FilterEvent.FilterToggled(filterParameters, true));
                    return;
                }
                return;
            default:
                UnblockCardSuccessFragment unblockFragment = (UnblockCardSuccessFragment) this.fragment;
                fe.m_2<Object>[] bindingProperties = UnblockCardSuccessFragment.bindingProperties;
                ((VirtualCardViewModel) unblockFragment.viewModel.getValue()).navigator.navigate(new NavigationCommand.BackTo());
                return;
        }
    }
}
