package app.messagelog.model

/**
 * An action button under a message: its label, the url it opens, the url to fall back to, and the name of its
 * ActionType (null for an action the log can't perform).
 */
data class ActionItem(
    val text: String,
    val uri: String?,
    val fallback: String?,
    val type: String?,
)
