package search

/** What the search screen sends its store: the typed text, a result picked, or clear. */
sealed class SearchEvent {
    object Clear : SearchEvent()

    data class TextChanged(val text: String) : SearchEvent()

    data class Submit(val ticketId: Long, val commentId: Long?, val userId: String) : SearchEvent()
}
