/*
 * Handles the other sale-channel chip. It merges its new state z with binding.thirdChip into one
 * SaleChannel and passes it to the view model.
 */
package app.traders;

import android.widget.CompoundButton;
import app.ui.binding2.FilterLayoutBinding;
import ru.briverio.core.entity.trader.SaleChannel;
import ru.briverio.shops.presentation.tradersList.FilterTradersBottomSheetFragment;

public final class SaleChannelCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final FilterTradersBottomSheetFragment fragment;
    public final FilterLayoutBinding binding;

    public SaleChannelCheckListener(FilterTradersBottomSheetFragment filterTradersBottomSheetFragment, FilterLayoutBinding filterLayoutBinding) {
        this.fragment = filterTradersBottomSheetFragment;
        this.binding = filterLayoutBinding;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Traced: thirdChip checked with z true gives ALL, thirdChip alone gives ONLINE, z alone
        // gives OFFLINE, and neither gives NONE.
        this.fragment.getViewModel().setSaleChannel((this.binding.thirdChip.isChecked() && z) ? SaleChannel.ALL : (this.binding.thirdChip.isChecked() && !z) ? SaleChannel.ONLINE : (this.binding.thirdChip.isChecked() || !z) ? SaleChannel.NONE : SaleChannel.OFFLINE);
    }
}
