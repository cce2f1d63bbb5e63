/*
 * Zero-argument callback that branches on variant. Variant 0 passes the stored holder and payload
 * action to ButtonSimpleHolder.handlePayloadAction and returns its result. Any other variant calls
 * the stored one-argument function with the stored Document and returns Unit.
 */
package com.zenviren.pyrusservicedesk._ref.ui_domain.screens.ticket.adapter.fingerprints;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.zenviren.pyrusservicedesk.payload_adapter.PayloadActionBuilder;

import documents4.Document;

public final class CallbackInvoker implements Function0 {
    public final int variant;
    public final Object first;
    public final Object second;

    public CallbackInvoker(Object first, int variant, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override // Function0
    public final Object invoke() {
        // The meaning of first and second changes with variant, so a wrong pairing surfaces only
        // as a ClassCastException here.
        switch (this.variant) {
            case 0:
                return ButtonSimpleHolder.handlePayloadAction((ButtonSimpleHolder) this.first, (PayloadActionBuilder) this.second);
            default:
                ((Function1) this.first).invoke((Document) this.second);
                return Unit.INSTANCE;
        }
    }
}
