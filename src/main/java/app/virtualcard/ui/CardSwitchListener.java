/*
 * Switch listener on the virtual card main screen whose behaviour depends on the app language.
 * With Russian selected, it toggles the view model's view state between Shown and a PageReady page
 * built from the card's request, and the branch does not read the checked value. With any other
 * language, checking the switch requests requisites and unchecking it clears them.
 */
package app.virtualcard.ui;

import android.widget.CompoundButton;

import androidx.lifecycle.LiveData;

import core.storage.LocaleManager;
import app.virtualcard.ui2.ApiRequest;
import app.virtualcard.ui2.VirtualCardState;
import ru.briverio.core.entity.ErrorReason;
import ru.briverio.core.utils.StringProvider;
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardViewModel;
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardViewModel.ViewState;
import ru.briverio.service.virtualCard.presentation.VirtualCardMainFragment;

public final class CardSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final VirtualCardMainFragment fragment;

    public CardSwitchListener(VirtualCardMainFragment virtualCardMainFragment) {
        this.fragment = virtualCardMainFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        VirtualCardMainFragment virtualCardMainFragment = this.fragment;
        if (virtualCardMainFragment.getMultiLanguage().getLanguage()
                .equals(LocaleManager.Language.RussianLanguage.INSTANCE)) {
            CreateVirtualCardViewModel viewModel = virtualCardMainFragment.getViewModel();
            StringProvider stringProvider = viewModel.getStringResolver();
            androidx.lifecycle.MutableLiveData liveData = viewModel.getViewState();
            // Any state other than PageReady or Idle moves toward PageReady, while PageReady and
            // Idle fall through to Shown. For example, Shown becomes PageReady, and PageReady
            // becomes Shown.
            if (!(liveData.getValue() instanceof ViewState.PageReady) && !(liveData.getValue() instanceof ViewState.Idle)) {
                VirtualCardState state = viewModel.getCardDomain().getValue();
                // If no card state has loaded yet, the toggle leaves everything unchanged.
                if (state == null) {
                    return;
                }
                ApiRequest request = state.getRequest();
                // Without a request the page cannot be built, so an UnexpectedError with a fixed
                // string resource is posted and the view state stays as it was.
                if (request != null) {
                    liveData.setValue(new ViewState.PageReady(request));
                    return;
                }
                viewModel.getErrors().setValue(new ErrorReason.UnexpectedError(
                        new RuntimeException(stringProvider.getString(2132018802)), stringProvider));
                return;
            }
            liveData.setValue(new ViewState.Shown());
            return;
        }
        // Checked requests requisites with argument 0; unchecked sets the requisites state to
        // null.
        if (z) {
            virtualCardMainFragment.getViewModel().tryShowRequisites(0);
            return;
        }
        virtualCardMainFragment.getViewModel().getRequisitesState().setValue(null);
    }
}
