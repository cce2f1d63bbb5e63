package app.chat.model

/** State of loading older messages at the top of the message log. */
enum class LoadMoreStatus {
    NONE,
    LOADING,
    FAILED,
    PAGINATION_STARTED,
    PAGINATION_IN_PROGRESS,
    PAGINATION_SUCCESS,
}
