package search

import app.comment.CommentInfo

/** What the search store holds: the typed query, the term searched for, and the tickets found. */
data class SearchResultsState(val query: String, val term: String, val hits: List<Hit>) {
    /** A ticket found, with the comment that matched and its last comment. */
    data class Hit(
        val id: Long,
        val commentId: Long?,
        val subject: String,
        val createdText: String,
        val lastComment: CommentInfo?,
        val userId: String
    )
}

/** The text on one line: every line break becomes [replacement]. */
fun String.replaceNewLineToSpace(replacement: String): String = replace(Regex("\r\n|\r|\n"), replacement)
