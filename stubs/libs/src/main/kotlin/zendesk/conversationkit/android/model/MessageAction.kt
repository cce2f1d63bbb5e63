// Stands in for zendesk.conversationkit.android.model.MessageAction of the Zendesk SDK v2 (conversationkit-android,
// not served): the kinds of action the kit's files name, with the fields they read (R8 names: a link's id a, metadata b,
// text c, uri d, default e; a web view's id a, metadata b, text c, uri d, fallback e, default f).
package zendesk.conversationkit.android.model

sealed class MessageAction {
    class Buy : MessageAction()
    data class Link(val a: String, val b: Map<String, Any>?, val c: String, val d: String, val e: Boolean = false) : MessageAction()
    class LocationRequest : MessageAction()
    class Postback : MessageAction()
    class Reply : MessageAction()
    class Share : MessageAction()
    data class WebView(
        val a: String, val b: Map<String, Any>?, val c: String, val d: String, val e: String, val f: Boolean = false,
    ) : MessageAction()
}
