package app.conversation.integration

/** The kind of a message's content, as the conversations list previews it. */
enum class MessageContentType {
    TEXT,
    FILE,
    FILE_UPLOAD,
    IMAGE,
    FORM,
    FORM_RESPONSE,
    CAROUSEL,
    UNSUPPORTED,
}
