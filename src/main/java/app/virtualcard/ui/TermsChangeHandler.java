/*
 * Takes a new CreateVirtualCardUi, stores it as the view model's operation, and picks a details
 * text by the current language. It then posts rebuilt operation details, together with the UI's
 * terms and the clearSelection flag, to detailsUi as a Kd.s_2. Russian uses the UI's own
 * popUpText; any other language uses the details text of the term that matches currentTerm.
 */
package app.virtualcard.ui;

import java.util.List;

import core.storage.Language;
import app.virtualcard.ui2.CreateVirtualCardUi;
import ru.briverio.service.transferMoney.data.entity.AvailableTerm;
import ru.briverio.service.virtualCard.data.entity.VirtualCardPopUpTexts;
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardViewModel;

public final class TermsChangeHandler implements Yd.l_2 {
    public final CreateVirtualCardViewModel viewModel;
    /**
     * Passed through unchanged as the third value posted to detailsUi.
     */
    public final boolean clearSelection;

    public TermsChangeHandler(CreateVirtualCardViewModel createVirtualCardViewModel, boolean z) {
        this.viewModel = createVirtualCardViewModel;
        this.clearSelection = z;
    }

    @Override
    public final Object invoke(Object obj) {
        CreateVirtualCardUi createVirtualCardUi = (CreateVirtualCardUi) obj;
        CreateVirtualCardViewModel viewModel = this.viewModel;
        // This is stored first, so the lookup for other languages reads this same object back
        // through viewModel.operation.
        viewModel.operation = createVirtualCardUi;
        // Only RussianLanguage takes the popUpText path; every other Language.Type takes the
        // term-based path.
        boolean isRussian = viewModel.stringResolver.getCurrentLanguage() instanceof Language.Type.RussianLanguage;
        String str;
        if (isRussian) {
            str = createVirtualCardUi.popUpText;
        } else {
            if (isRussian) {
                throw new Kd.k_2(0);
            }
            // Other languages take the pop-up text of the currently selected term
            CreateVirtualCardUi current = viewModel.operation;
            List<AvailableTerm> availableTerms;
            AvailableTerm availableTerm;
            VirtualCardPopUpTexts texts;
            // A null at any step (no terms list, no matching term, no texts) leaves the text null,
            // and buildOperationDetails receives null.
            if (current != null && (availableTerms = current.availableTerms) != null
                    && (availableTerm = Ld.D_2.L(availableTerms, current.currentTerm)) != null
                    && (texts = availableTerm.texts) != null) {
                str = texts.details;
            } else {
                str = null;
            }
        }
        viewModel.detailsUi.j(new Kd.s_2<>(CreateVirtualCardViewModel.buildOperationDetails(viewModel,
                createVirtualCardUi.commissionRate, createVirtualCardUi.subscriptionAmount,
                createVirtualCardUi.commissionAmount, str),
                createVirtualCardUi.terms, this.clearSelection));
        return Kd.x_2.a;
    }
}
