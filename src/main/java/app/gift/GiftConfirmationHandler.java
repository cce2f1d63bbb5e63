/*
 * Runs with a PaymentLink once a gift operation is verified. It chooses the next navigation state
 * from how the gift is being sent, then restores the amount state to the captured amount. The
 * PaymentLink itself is not read.
 */
package app.gift;

import Kd.x_2;

import app.di.factories.ViaRoute;
import app.di.holders.ViaType;

import di.network.PaymentLink;

import java.math.BigDecimal;

import ru.briverio.service.gift.presentation.GiftViewModel;
import ru.briverio.service.gift.presentation.VerificationGiftOperationCoroutine;

public final class GiftConfirmationHandler implements Yd.l_2 {
    public final BigDecimal amount;
    public final GiftViewModel viewModel;

    public GiftConfirmationHandler(GiftViewModel giftViewModel, BigDecimal amount) {
        this.viewModel = giftViewModel;
        this.amount = amount;
    }

    @Override
    public final Object invoke(Object value) {
        PaymentLink link = (PaymentLink) value;
        GiftViewModel giftViewModel = this.viewModel;
        ViaRoute viaRoute = giftViewModel.sendDetails;
        ViaType via;
        // sendDetails may be null. A null route leaves via null, which maps to -1 and so takes the
        // error branch.
        if (viaRoute != null) {
            via = viaRoute.via;
        } else {
            via = null;
        }
        // Compiler-generated when-mapping over the chosen sending type
        if ((via == null ? -1 : VerificationGiftOperationCoroutine.WhenMappings.$EnumSwitchMapping$0[via.ordinal()]) == 1) {
            // Only a mapping result of 1 navigates to LinkSentState with the view model's
            // shareLink. Every other via, including null, goes to ErrorState.
            giftViewModel.navigateTo(new GiftViewModel.GiftNavigationState.LinkSentState(giftViewModel.shareLink));
        } else {
            giftViewModel.navigateTo(GiftViewModel.GiftNavigationState.ErrorState.instance);
        }
        giftViewModel.amountState.j(new GiftViewModel.AmountState.AmountLoaded(this.amount));
        return x_2.a;
    }
}
