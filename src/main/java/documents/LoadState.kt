package documents

/**
 * The load states of a screen's content.
 */
sealed interface LoadState {
    object InitialLoading : LoadState
    object Loading : LoadState
    object NotLoaded : LoadState
    class Error(val error: Throwable?) : LoadState
    class Loaded(val data: Any?) : LoadState
}
