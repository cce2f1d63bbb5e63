// Stands in for zendesk.conversationkit.android.model.Message of the Zendesk SDK v2 (conversationkit-android,
// not served): the fields the kit's files read (its R8 names a..j, as EssentialMessageData lists them),
// the ordering key b() (also read as timestamp; createdAt is d) and the copy with a new delivery status
// a(deliveryStatus).
package zendesk.conversationkit.android.model

import java.time.LocalDateTime

data class Message(
    val a: String,
    val b: Author,
    val c: Any?,
    val d: LocalDateTime?,
    val e: LocalDateTime,
    val g: MessageContent,
    val h: Map<String, Any>?,
    val i: String?,
    val j: String,
) {
    val createdAt: LocalDateTime? get() = d

    val author: Author get() = b

    val content: MessageContent get() = g

    /** Whether [participant] (the signed-in user) wrote it. */
    fun isMyself(participant: Participant?): Boolean = participant != null && b.userId == participant.userId

    val timestamp: LocalDateTime get() = b()

    fun b(): LocalDateTime = d ?: e

    fun a(deliveryStatus: Any?): Message = copy(c = deliveryStatus)
}
