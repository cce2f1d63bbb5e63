/*
 * Sends the "card_activated" analytics event and switches the view model to a loaded screen, using
 * the terms snapshot given at construction. It clears the view model title and looks up the term
 * that matches the current selection to get its details text. It then posts the page items to the
 * tabs and builds a Loaded screen state that holds rebuilt operation details and the available
 * documents. After that it starts a LoadNewVirtualCardCoroutine on the view model. The
 * isCardBlocking flag picks the exit: either two backward navigation steps, or success analytics
 * followed by a jump to the virtual card main screen.
 */
package app.virtualcard.ui;

import androidx.lifecycle.LiveData;

import analytics.AnalyticsScreen;
import analytics.AnalyticsTracker;
import analytics.MetricEvent;
import app.navigation.NavigationCommand;
import app.navigation.Navigator;
import app.virtualcard.ui2.CreateVirtualCardUi;
import ru.briverio.service.transferMoney.data.entity.AvailableTerm;
import ru.briverio.service.virtualCard.data.entity.VirtualCardPopUpTexts;
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardViewModel;
import ru.briverio.service.virtualCard.presentation.LoadNewVirtualCardCoroutine;

public final class ActivateCardHandler implements Yd.l_2 {
    public final CreateVirtualCardViewModel viewModel;
    /**
     * UI snapshot that supplies the available terms, the current term, the commission rate and
     * amount, the subscription amount and the documents used to build the Loaded state.
     */
    public final CreateVirtualCardUi termsState;

    public ActivateCardHandler(CreateVirtualCardViewModel createVirtualCardViewModel,
            CreateVirtualCardUi createVirtualCardUi) {
        this.viewModel = createVirtualCardViewModel;
        this.termsState = createVirtualCardUi;
    }

    @Override
    public final Object invoke(Object obj) {
        CreateVirtualCardViewModel viewModel = this.viewModel;
        viewModel.title = null;
        AnalyticsTracker analyticsTracker = viewModel.analyticsTracker;
        Navigator navigator = viewModel.navigator;
        CreateVirtualCardUi termsState = this.termsState;
        AvailableTerm term = Ld.D_2.L(termsState.availableTerms, termsState.currentTerm);
        VirtualCardPopUpTexts texts;
        String str;
        // The details text stays null when no term matches or the matched term has no pop-up
        // texts, and buildOperationDetails then receives null.
        if (term != null && (texts = term.texts) != null) {
            str = texts.details;
        } else {
            str = null;
        }
        ((LiveData) viewModel.tabs).j(viewModel.pageItems);
        vf.r0_2 screenState = viewModel.screenState;
        Object current;
        // Replace the screen state atomically with the loaded content
        do {
            // The value is read again on each pass, so the loop only exits once c returns true for
            // the value just read paired with a newly built Loaded state.
            current = screenState.getValue();
        } while (!screenState.c(current,
                new CreateVirtualCardViewModel.ScreenState.Loaded(termsState,
                        CreateVirtualCardViewModel.buildOperationDetails(viewModel, termsState.commissionRate,
                                termsState.subscriptionAmount, termsState.commissionAmount, str),
                        termsState.availableDocuments)));
        // The coroutine starts only after the Loaded state has been stored, so it begins from the
        // loaded screen.
        sf.h_2.b(androidx.lifecycle.q0_2.a(viewModel), null, null,
                new LoadNewVirtualCardCoroutine(viewModel, null), 3);
        // The blocking path pops twice (Back, then Up) and sends no analytics. The other path
        // tracks the success screen and the event before navigating to the main card screen.
        if (viewModel.isCardBlocking) {
            navigator.navigate(NavigationCommand.Back.INSTANCE);
            navigator.navigate(NavigationCommand.Up.INSTANCE);
        } else {
            analyticsTracker.trackScreen(AnalyticsScreen.VirtualCardSuccessScreen.VIRTUAL_CARD_SUCCESS);
            analyticsTracker.trackEvent(new MetricEvent.PlainMetricEvent("card_activated"));
            navigator.navigate(new NavigationCommand.To(new ActionVirtualCardMain()));
        }
        return Kd.x_2.a;
    }
}
