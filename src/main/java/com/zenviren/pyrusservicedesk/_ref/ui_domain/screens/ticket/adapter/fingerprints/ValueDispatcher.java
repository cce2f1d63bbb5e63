/*
 * Zero-argument callback that branches on variant. Variant 0 calls
 * CommentAudioHolder.handlePayloadAction with the holder from second and the payload action from
 * first, and returns its result. Any other variant dispatches second into the ChannelSink held in
 * first and returns Unit.
 */
package com.zenviren.pyrusservicedesk._ref.ui_domain.screens.ticket.adapter.fingerprints;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import channels.ChannelSink;

import com.zenviren.pyrusservicedesk.payload_adapter.PayloadActionBuilder;

public final class ValueDispatcher implements Function0 {
    public final int variant;
    public final Object first;
    public final Object second;

    public ValueDispatcher(Object first, int variant, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The holder sits in second and the payload action in first, the reverse of the
                // CallbackInvoker order.
                return CommentAudioHolder.handlePayloadAction((CommentAudioHolder) this.second, (PayloadActionBuilder) this.first);
            default:
                ((ChannelSink) this.first).dispatch(this.second);
                return Unit.INSTANCE;
        }
    }
}
