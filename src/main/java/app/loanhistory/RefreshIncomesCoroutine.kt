package app.loanhistory

/**
 * Sets refreshTrigger to a new value; the value carries no data, only the signal.
 */
fun LoanHistoryIncomesViewModel.onRefreshTriggered() {
    refreshTrigger.value++
}
