/*
 * Runs one of three unrelated transformations chosen by variant. With 0 it rebuilds a
 * HeaderRendering whose state is updated from the conversation screen view and whose back-button
 * handler comes from that view's bindings. With 1 it marks a DiskLruCache as having I/O errors and
 * returns Unit. Any other value returns a copy of the given MessageState labelled with arg, set on
 * a builder that is then given status INBOUND_FAILED. Each branch casts p1 and arg to the types it
 * expects, so a mismatched pair throws ClassCastException.
 */
package conversation.screen

import app.chat.model.MessageState
import app.chat.model.MessageStatus
import app.conversation.header.HeaderRendering
import app.conversation.header.HeaderState
import app.diskcache.DiskLruCache
import java.io.IOException
import kotlin.jvm.internal.Lambda
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenView

class PermissionChecker(
    val variant: Int,
    val arg: Any?
) : Function1<Any?, Any?>, Lambda<Any?>(1) {
    override fun invoke(p1: Any?): Any? = when (variant) {
        0 -> {
            val conversationHeaderRendering = p1 as HeaderRendering
            val builder = conversationHeaderRendering.toBuilder()
            val view = arg as ConversationScreenView
            val stateUpdate = HeaderStateUpdate(view, 0)
            // The result of HeaderStateUpdate is cast back to HeaderState, so it must return that
            // type.
            builder.state = stateUpdate.invoke(builder.state) as HeaderState
            builder.onBackButtonClicked = view.bindings.onBackButtonClicked
            HeaderRendering(builder)
        }
        1 -> {
            p1 as IOException
            // Any I/O failure marks the cache as having errors
            (arg as DiskLruCache).hasIoErrors = true
            Unit
        }
        else -> {
            p1 as MessageState
            val builder = MessageState.Builder()
            val label = arg as String
            builder.state = p1.copy(label = label)
            builder.status(MessageStatus.INBOUND_FAILED)
            builder.state
        }
    }
}
