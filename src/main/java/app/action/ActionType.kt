package app.action

/** Where a url the user opens in the chat comes from (UrlHandler.handleUrl). */
enum class ActionType {
    WEBVIEW_MESSAGE_ACTION,
    FILE,
    TEXT,
    IMAGE,
    CAROUSEL,
    LINK_MESSAGE_ACTION,
}
