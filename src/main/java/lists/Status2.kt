package lists

/**
 * Carries no result or error; only which phase is active.
 */
sealed interface Status2 {
    object StatusIdle : Status2
    object StatusLoading : Status2
    object StatusDone : Status2
}
