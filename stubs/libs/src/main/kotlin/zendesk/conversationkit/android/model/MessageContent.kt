// Stands in for zendesk.conversationkit.android.model.MessageContent of the Zendesk SDK v2 (conversationkit-android,
// not served): the kinds of content the kit's files check for, with the fields they read (R8 names: a file's
// url d, an image's url c, an upload's uri b; a text's text).
package zendesk.conversationkit.android.model

sealed class MessageContent {
    data class Text(val text: String = "") : MessageContent()
    data class Image(val c: String) : MessageContent()
    data class File(val d: String) : MessageContent()
    data class FileUpload(val b: String) : MessageContent()
    class Form : MessageContent()
    class FormResponse : MessageContent()
    class Carousel : MessageContent()
    class Unsupported : MessageContent()
}
