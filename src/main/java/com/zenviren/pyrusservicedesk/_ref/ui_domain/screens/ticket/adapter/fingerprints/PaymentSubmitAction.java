/*
 * Zero-argument callback that branches on variant. Variant 0 forwards to
 * CommentAttachmentHolder.handlePayloadAction. Any other variant reads payment inputs from a
 * TelvaVexFragment, takes the amount from second, and hands everything to the fragment's view
 * model in a single submitPayment call. The fragment's arguments may carry no PaymentParams, so
 * every field taken from them has a fallback.
 */
package com.zenviren.pyrusservicedesk._ref.ui_domain.screens.ticket.adapter.fingerprints;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import com.zenviren.pyrusservicedesk.payload_adapter.PayloadActionBuilder;

import kotlin.reflect.KProperty;

import java.math.BigDecimal;

import ru.briverio.core.entity.payments.PaymentParams;
import ru.briverio.paymentsrou.presentation.TelvaVexFragment;
import ru.briverio.paymentsrou.presentation.TelvaVexViewModel;

import xg.e_2;

public final class PaymentSubmitAction implements Function0 {
    public final int variant;
    public final Object first;
    public final Object second;

    public PaymentSubmitAction(Object first, int variant, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override // Function0
    public final Object invoke() {
        e_2 date;
        switch (this.variant) {
            case 0:
                return CommentAttachmentHolder.handlePayloadAction((CommentAttachmentHolder) this.first, (PayloadActionBuilder) this.second);
            default:
                TelvaVexFragment telvaVexFragment = (TelvaVexFragment) this.first;
                BigDecimal bigDecimal = (BigDecimal) this.second;
                KProperty<Object>[] properties = TelvaVexFragment.bindingProperties;
                TelvaVexViewModel viewModel = telvaVexFragment.getViewModel();
                // The selected index is read from the fragment when the callback runs, not when it
                // is built.
                int selectedIndex = telvaVexFragment.selectedIndex;
                PaymentParams paymentParams = telvaVexFragment.getArgs().params;
                // submitPayment receives a null loan guid when the fragment arguments carry no
                // params.
                String loan_guid = paymentParams != null ? paymentParams.getLoan_guid() : null;
                // Readiness is computed from the view model's current state at invoke time, so it
                // reflects any state change made after construction.
                boolean isPaymentReady = TelvaVexFragment.isPaymentReady(telvaVexFragment.getViewModel().state);
                PaymentParams paymentParams2 = telvaVexFragment.getArgs().params;
                // When params are missing or carry no date, the value from e_2.C0() is passed
                // instead.
                if (paymentParams2 == null || (date = paymentParams2.getDate()) == null) {
                    date = e_2.C0();
                }
                viewModel.submitPayment(bigDecimal, selectedIndex, loan_guid, isPaymentReady, date);
                return Unit.INSTANCE;
        }
    }
}
