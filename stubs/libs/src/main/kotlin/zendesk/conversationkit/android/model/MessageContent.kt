// Stands in for zendesk.conversationkit.android.model.MessageContent of the Zendesk SDK v2 (conversationkit-android,
// not served): the kinds of content the kit's files check for, with the fields they read (R8 names: a file's
// url d, an image's url c and actions g, an upload's uri b; a text's text, also read as b, and its actions c).
package zendesk.conversationkit.android.model

sealed class MessageContent {
    data class Text(val text: String = "", val c: List<MessageAction>? = null) : MessageContent() {
        val b: String get() = text
    }
    data class Image(val c: String, val g: List<MessageAction>? = null) : MessageContent()
    data class File(val d: String) : MessageContent()
    data class FileUpload(val b: String) : MessageContent()
    class Form : MessageContent()
    class FormResponse : MessageContent()
    class Carousel : MessageContent()
    class Unsupported : MessageContent()
}
