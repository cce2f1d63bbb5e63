package app.quickreply.render

/** Told of the link a user taps in a message's text. */
typealias TextLinkListener = (String) -> Unit
