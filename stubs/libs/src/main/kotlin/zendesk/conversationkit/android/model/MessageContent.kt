// Stands in for zendesk.conversationkit.android.model.MessageContent of the Zendesk SDK v2 (conversationkit-android,
// not served): the kinds of content the kit's files check for, with the fields they read (R8 names, in the order the
// kit's MessageMapper builds them: an image's text b, url c, local uri d, media type e, size f and actions g; a
// file's text b, alt text c, url d, media type e and size f; an upload's uri b, name c, size d and media type e; a
// text's text, also read as b, and its actions c).
package zendesk.conversationkit.android.model

sealed class MessageContent {
    data class Text(val text: String = "", val c: List<MessageAction>? = null) : MessageContent() {
        val b: String get() = text
    }
    data class Image(
        val b: String,
        val c: String,
        val d: String?,
        val e: String,
        val f: Long,
        val g: List<MessageAction>? = null,
    ) : MessageContent()
    data class File(val b: String, val c: String, val d: String, val e: String, val f: Long) : MessageContent()
    data class FileUpload(val b: String, val c: String, val d: Long, val e: String) : MessageContent()
    class Form : MessageContent()
    class FormResponse : MessageContent()
    class Carousel : MessageContent()
    class Unsupported : MessageContent()
}
