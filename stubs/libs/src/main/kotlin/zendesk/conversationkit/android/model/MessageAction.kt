// Stands in for zendesk.conversationkit.android.model.MessageAction of the Zendesk SDK v2 (conversationkit-android,
// not served): the kinds of action the kit's files name.
package zendesk.conversationkit.android.model

sealed class MessageAction {
    class Buy : MessageAction()
    class Link : MessageAction()
    class LocationRequest : MessageAction()
    class Postback : MessageAction()
    class Reply : MessageAction()
    class Share : MessageAction()
    class WebView : MessageAction()
}
