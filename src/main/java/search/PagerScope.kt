package search

import app.bootstrap.User2

/** One-off effects of the search screen. */
sealed class PagerScope {
    object Back : PagerScope()

    object HideKeyboard : PagerScope()

    data class OpenUserComment(val ticketId: Long, val commentId: Long?, val user: User2) : PagerScope()
}
