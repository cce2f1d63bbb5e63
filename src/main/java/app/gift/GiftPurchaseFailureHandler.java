/*
 * Handles a failed gift purchase given an ErrorReason. It passes the reason to the view model's
 * error event, restores the amount state to the captured amount, and tracks a gift_purchase_failed
 * analytics event.
 */
package app.gift;

import Kd.m_2;
import Kd.x_2;

import androidx.lifecycle.LiveData;

import analytics.AnalyticsEvent;

import app.di.factories.ViaRoute;

import tracking.AnalyticsTracker;

import di.network.GiftProductDomain;

import java.math.BigDecimal;
import java.util.Map;

import ru.briverio.core.entity.ErrorReason;
import ru.briverio.service.gift.presentation.GiftViewModel;

public final class GiftPurchaseFailureHandler implements Yd.l_2 {
    public final BigDecimal amount;
    public final String cardId;
    public final GiftProductDomain recipient;
    public final ViaRoute linkInfo;
    public final GiftViewModel viewModel;

    public GiftPurchaseFailureHandler(GiftProductDomain giftProductDomain, ViaRoute viaRoute, String cardId, BigDecimal amount, GiftViewModel giftViewModel) {
        this.viewModel = giftViewModel;
        this.amount = amount;
        this.cardId = cardId;
        this.recipient = giftProductDomain;
        this.linkInfo = viaRoute;
    }

    @Override
    public final Object invoke(Object value) {
        ErrorReason reason = (ErrorReason) value;
        GiftViewModel giftViewModel = this.viewModel;
        giftViewModel.errorEvent.j(reason);
        LiveData amountState = giftViewModel.amountState;
        amountState.j(new GiftViewModel.AmountState.AmountLoaded(this.amount));
        AnalyticsTracker analyticsTracker = giftViewModel.analyticsTracker;
        String cardId = this.cardId;
        GiftProductDomain product = this.recipient;
        // linkInfo must be non-null or this line throws. Its recipient may be null and is then
        // sent as an empty string.
        String recipientAddress = this.linkInfo.recipient;
        // The amount key takes product.amount from the GiftProductDomain, not the captured amount
        // field, and error_code is the reason's code as text. Example: a null recipient with error
        // code 500 gives recipient "" and error_code "500".
        Map map = Ld.P_2.f(new m_2<>("card_id", cardId), new m_2<>("amount", String.valueOf(product.amount)), new m_2<>("recipient", recipientAddress == null ? "" : recipientAddress), new m_2<>("error_code", String.valueOf(reason.getErrorCode())));
        analyticsTracker.track(new AnalyticsEvent.MetricMapEvent("gift_purchase_failed", map));
        return x_2.a;
    }
}
