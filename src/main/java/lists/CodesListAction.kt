package lists

/**
 * Carries no result or error; only which phase is active.
 */
sealed interface CodesListAction {
    object StatusIdle : CodesListAction
    object StatusLoading : CodesListAction
    object StatusDone : CodesListAction
}
