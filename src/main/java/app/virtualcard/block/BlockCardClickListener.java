/*
 * A click listener that asks the bottom sheet's view model to go back whenever it is clicked; the
 * clicked view is ignored.
 */
package app.virtualcard.block;

import android.view.View;

import kotlin.reflect.KProperty;

import ru.briverio.service.virtualCard.presentation.CreateVirtualCardViewModel;
import ru.briverio.service.virtualCard.presentation.blockCard.BlockVirtualCardBottomSheet;

public final class BlockCardClickListener implements View.OnClickListener {
    public final BlockVirtualCardBottomSheet bottomSheet;

    public BlockCardClickListener(BlockVirtualCardBottomSheet bottomSheet) {
        this.bottomSheet = bottomSheet;
    }

    @Override
    public final void onClick(View v) {
        // getViewModel is called on every click rather than captured when the listener is built.
        bottomSheet.getViewModel().goBack();
    }
}
