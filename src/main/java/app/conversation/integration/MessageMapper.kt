/*
 * Converts REST message DTOs into Message models and fills in form-response fields from the form
 * they answer. toMessage picks a content subtype from the DTO's type string, builds actions
 * through toMessageAction and derives a local time from the epoch-second timestamp.
 * toMessageDefaultLocalId calls it with no date and a fallback local id. resolveFormResponse runs
 * separately on an already mapped message together with its Conversation.
 */
package app.conversation.integration

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import zendesk.conversationkit.android.internal.rest.model.MessageDto
import zendesk.conversationkit.android.model.Author
import zendesk.conversationkit.android.model.Conversation
import zendesk.conversationkit.android.model.Field
import zendesk.conversationkit.android.model.Message
import zendesk.conversationkit.android.model.MessageContent
import zendesk.conversationkit.android.model.MessageItem

/*
 * Copies the details of the answered form's fields into the fields of a form response.
 * Other messages, and responses whose form is not in the conversation, are returned unchanged.
 */
fun resolveFormResponse(
    message: zendesk.conversationkit.android.model.Message,
    conversation: Conversation
): zendesk.conversationkit.android.model.Message {
    val messageContent = message.g

    return if (messageContent is MessageContent.FormResponse) {
        // Takes the first message in conversation.l whose a equals the response's b; if none
        // exists or its content is not a Form, the message comes back as is.
        val forms = conversation.l.firstOrNull { it.a == messageContent.b }
        val formContent = forms?.g
        if (formContent is MessageContent.Form) {
            // Each response field is matched to a form field by a(); the when has no else, so a
            // new Field subtype needs its own branch here.
            val tempMessageContent = messageContent.c.map {
                when (it) {
                    is Field.Text -> {
                        // Because of the as? cast, a form field with the same id but a different
                        // subtype counts as no match, and the response field stays unchanged.
                        val text = formContent.c.firstOrNull { field -> field.a() == it.a } as? Field.Text
                        if (text != null) {
                            it.copy(
                                d = text.d,
                                e = text.e,
                                f = text.f
                            )
                        } else {
                            it
                        }
                    }
                    is Field.Email -> {
                        // Email fields take only d from the form, whereas Text and Select also
                        // copy e and f.
                        val email = formContent.c.firstOrNull { field -> field.a() == it.a } as? Field.Email
                        if (email != null) {
                            it.copy(
                                d = email.d
                            )
                        } else {
                            it
                        }
                    }
                    is Field.Select -> {
                        val select = formContent.c.firstOrNull { field -> field.a() == it.a } as? Field.Select
                        if (select != null) {
                            it.copy(
                                d = select.d,
                                e = select.e,
                                f = select.f
                            )
                        } else {
                            it
                        }
                    }
                }
            }
            // Only the content is replaced; copy keeps every other property of the message.
            message.copy(
                content = MessageContent.FormResponse(
                    messageContent.b,
                    tempMessageContent
                )
            )
        } else {
            message
        }
    } else {
        message
    }
}

/**
 * Maps one DTO to a Message whose status is always SENT; the given date is stored as passed, next
 * to a timestamp derived from f.
 */
@SuppressWarnings("ComplexMethod")
fun toMessage(
    message: MessageDto,
    date: LocalDateTime?,
    localId: String
): zendesk.conversationkit.android.model.Message {
    val messageId = message.a
    val authorId = message.b
    val authorType = message.c
    // An unknown or null c falls back to Role.USER instead of failing.
    val authorRole = Role.values().firstOrNull { it.value == authorType } ?: Role.USER
    val authorDisplayName = message.d ?: ""
    val authorAvatarUrl = message.e
    // The DTO holds the time in seconds
    val messageDate = Instant.ofEpochMilli(
        (message.f * 1000).toLong()
    ).atZone(ZoneId.systemDefault()).toLocalDateTime()
    // Above, f is multiplied by 1000 and truncated to whole milliseconds, so 12.3456 becomes 12345
    // ms, then read in the device's default zone; receivedAt keeps the raw seconds.
    val receivedAt = message.f.toDouble()
    val messageType = message.g
    val messageText = message.h
    val fallbackText = message.i

    val carouselItems = message.s
    // An unrecognised type string becomes UNSUPPORTED and so reaches the else branch.
    val parsedContentType = MessageContentType.values()
        .firstOrNull { it.value == messageType }
        ?: MessageContentType.UNSUPPORTED
    val mediaUrl = message.m
    val mediaType = message.n
    val mediaSize = message.o
    val formItems = message.v

    // Types without their own branch, UNSUPPORTED included, go to else: a null or blank i gives
    // Unsupported, and anything else is shown as Text with i.
    val messageContent = when (parsedContentType) {
        MessageContentType.CAROUSEL -> {
            // A null item list yields an empty carousel; actions of unknown type are dropped, and
            // any d other than exactly "large", null included, gives COMPACT.
            val carousel = (carouselItems ?: emptyList())
                .map {
                    MessageItem(
                        it.a,
                        it.b,
                        it.c.mapNotNull { action -> toMessageAction(action) },
                        if (it.d == "large") ItemSize.LARGE else ItemSize.COMPACT,
                        it.e,
                        it.f,
                        it.g
                    )
                }
            MessageContent.Carousel(carousel)
        }
        MessageContentType.FORM -> {
            // Entries whose toField() returns null are dropped; a missing u counts as false.
            val form = (formItems ?: emptyList()).mapNotNull { it.toField() }
            val response = message.u ?: false
            MessageContent.Form(
                message.a,
                response,
                form
            )
        }
        MessageContentType.FORM_RESPONSE -> {
            val form = (formItems ?: emptyList()).mapNotNull { it.toField() }
            // A missing w becomes an empty string; resolveFormResponse later compares this value
            // with form messages' a.
            MessageContent.FormResponse(
                message.w ?: "",
                form
            )
        }
        MessageContentType.IMAGE -> {
            val actions = (message.r ?: emptyList())
                .mapNotNull { action -> toMessageAction(action) }
            // The third Image argument is always null here; mediaSize falls back to 0, and the URL
            // and type fall back to empty strings.
            MessageContent.Image(
                messageText ?: "",
                mediaUrl ?: "",
                null,
                mediaType ?: "",
                mediaSize ?: 0,
                actions
            )
        }
        MessageContentType.FILE -> {
            MessageContent.File(
                messageText ?: "",
                message.j ?: "",
                mediaUrl ?: "",
                mediaType ?: "",
                mediaSize ?: 0
            )
        }
        MessageContentType.TEXT -> {
            val actions = (message.r ?: emptyList())
                .mapNotNull { action -> toMessageAction(action) }
            MessageContent.Text(
                messageText ?: "",
                actions
            )
        }
        else ->
            if (fallbackText == null || fallbackText.isBlank()) MessageContent.Unsupported() else
                MessageContent.Text(
                    fallbackText
                )
    }
    val messageMetadata = message.l
    // Yields an empty string when x or its a is null.
    val quotedMessageId = message.x?.a.orEmpty()
    val actionId = message.k

    return zendesk.conversationkit.android.model.Message(
        messageId,
        Author(
            authorId,
            authorRole,
            authorDisplayName,
            authorAvatarUrl
        ),
        DeliveryStatus.SENT,
        date,
        messageDate,
        receivedAt,
        messageContent,
        messageMetadata,
        quotedMessageId,
        localId,
        actionId
    )
}

fun toMessageDefaultLocalId(
    message: MessageDto
): zendesk.conversationkit.android.model.Message {
    // The local id is x's c when both are present, otherwise the DTO's own a; date stays null.
    return toMessage(message, null, message.x?.c ?: message.a)
}
