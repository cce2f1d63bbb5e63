/*
 * Zero-argument action whose mode is fixed by the constructor used. The scope constructor sets
 * kind 0, and invoking it launches a coroutine in that scope with undispatched start, running the
 * stored suspend lambda through MessageLogEntryMapper. The holder constructor sets kind 1, and
 * invoking it delegates to a static method of the attachment holder and returns its result.
 */
package app.textfield;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import coroutines.CoroutineScope;
import coroutines.CoroutineLauncher;
import coroutines.CoroutineStart;

import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.ticket.adapter.fingerprints.CommentPreviewableAttachmentHolder;
import com.zenviren.pyrusservicedesk.payload_adapter.PayloadActionBuilder;

import kotlin.Unit;

public final class AttachmentPreviewAction implements Function0 {
    public final int $kind;
    public final Object first;
    public final Object second;

    public AttachmentPreviewAction(CommentPreviewableAttachmentHolder commentPreviewableAttachmentHolder, PayloadActionBuilder payloadActionBuilder) {
        this.$kind = 1;
        this.first = commentPreviewableAttachmentHolder;
        this.second = payloadActionBuilder;
    }

    @Override
    public final Object invoke() {
        int kind = this.$kind;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (kind) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) firstValue;
                // Undispatched start runs the coroutine on the caller's thread right away until
                // its first suspension, so the work begins before invoke returns.
                CoroutineLauncher.launch(coroutineScope, null, CoroutineStart.UNDISPATCHED, new MessageLogEntryMapper((Function1) secondValue, null), 1);
                return Unit.INSTANCE;
            default:
                return CommentPreviewableAttachmentHolder.l((CommentPreviewableAttachmentHolder) firstValue, (PayloadActionBuilder) secondValue);
        }
    }

    public AttachmentPreviewAction(CoroutineScope coroutineScope, Function1 function1) {
        this.$kind = 0;
        this.first = coroutineScope;
        // The cast requires function1 to be a SuspendLambda; a plain Function1 fails here with
        // ClassCastException.
        this.second = (SuspendLambda) function1;
    }
}
