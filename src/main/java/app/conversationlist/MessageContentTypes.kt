package app.conversationlist

import app.conversation.integration.MessageContentType
import zendesk.conversationkit.android.model.MessageContent

/** The kind of this content. */
internal val MessageContent.type: MessageContentType
    get() = when (this) {
        is MessageContent.Text -> MessageContentType.TEXT
        is MessageContent.File -> MessageContentType.FILE
        is MessageContent.FileUpload -> MessageContentType.FILE_UPLOAD
        is MessageContent.Image -> MessageContentType.IMAGE
        is MessageContent.Form -> MessageContentType.FORM
        is MessageContent.FormResponse -> MessageContentType.FORM_RESPONSE
        is MessageContent.Carousel -> MessageContentType.CAROUSEL
        is MessageContent.Unsupported -> MessageContentType.UNSUPPORTED
    }
