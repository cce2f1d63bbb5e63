/*
 * A click listener that sends NavigationCommand.Back through the navigator of the bottom sheet's
 * view model, which it reads from the sheet's presenterLazy field.
 */
package app.dashboard3;

import android.view.View;

import app.navigation.NavigationCommand;

import ru.briverio.dashboard.presentation.CategoryViewModel;
import ru.briverio.dashboard.presentation.PromoInfoBottomSheetFragment;

public final class PromoInfoClickListener implements View.OnClickListener {
    public final PromoInfoBottomSheetFragment fragment;

    public PromoInfoClickListener(PromoInfoBottomSheetFragment promoInfoBottomSheetFragment) {
        this.fragment = promoInfoBottomSheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Reading the Kotlin Lazy value creates the view model on first access.
        this.fragment.presenterLazy.getValue().getNavigator().navigate(NavigationCommand.Back.INSTANCE);
    }
}
