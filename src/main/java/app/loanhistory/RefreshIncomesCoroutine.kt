package app.loanhistory

/**
 * Sets refreshTrigger to Unit; the value carries no data, only the signal.
 */
fun LoanHistoryIncomesViewModel.onRefreshTriggered() {
    refreshTrigger.value = Unit
}
