package conversation.screen

import F1.a_2
import I1.T0_2
import kotlin.jvm.internal.C_2
import l1.c_2
import l1.f_2
import zendesk.conversationkit.android.model.Conversation
import zendesk.conversationkit.android.model.Message

/**
 * If no message matches, this returns null. If ids repeat, the first match in list order is
 * returned.
 */
internal class MessageByIdFinder(private val conversation: Conversation) : (String) -> Message? {
    override fun invoke(quotedMessageId: String): Message? =
        conversation.messages.firstOrNull { it.id == quotedMessageId }
}

/**
 * Visits drag and drop nodes at the start of a session: unattached nodes are skipped,
 * attached ones get their target self reference cleared.
 */
internal class DragAndDropSessionStart(
    scope: c_2,
    node: f_2,
    private val ref: C_2,
) : (f_2) -> T0_2 {
    override fun invoke(child: f_2): T0_2 {
        if (!child.n) {
            return T0_2.SkipSubtreeAndContinueTraversal
        }
        if (child.q != null) {
            a_2.b("DragAndDropTarget self reference must be null at the start of a drag and drop session")
        }
        child.q = null
        ref.a = ref.a
        return T0_2.ContinueTraversal
    }
}
