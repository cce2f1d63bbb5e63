/*
 * Handles one sale-channel chip. It combines the chip's new checked state z with
 * binding.secondChip into a single SaleChannel and sets it on the fragment's view model.
 */
package app.traders;

import android.widget.CompoundButton;
import app.ui.binding2.FilterLayoutBinding;
import ru.briverio.core.entity.trader.SaleChannel;
import ru.briverio.shops.presentation.tradersList.FilterTradersBottomSheetFragment;

public final class SaleChannelAllListener implements CompoundButton.OnCheckedChangeListener {
    public final FilterTradersBottomSheetFragment fragment;
    public final FilterLayoutBinding binding;

    public SaleChannelAllListener(FilterTradersBottomSheetFragment filterTradersBottomSheetFragment, FilterLayoutBinding filterLayoutBinding) {
        this.fragment = filterTradersBottomSheetFragment;
        this.binding = filterLayoutBinding;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Traced: z true with secondChip checked gives ALL, z true with secondChip unchecked gives
        // ONLINE, z false with secondChip checked gives OFFLINE, and both unchecked gives NONE.
        this.fragment.getViewModel().setSaleChannel((z && this.binding.secondChip.isChecked()) ? SaleChannel.ALL : (z && !this.binding.secondChip.isChecked()) ? SaleChannel.ONLINE : (z || !this.binding.secondChip.isChecked()) ? SaleChannel.NONE : SaleChannel.OFFLINE);
    }
}
