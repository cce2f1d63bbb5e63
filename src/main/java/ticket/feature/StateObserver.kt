package ticket.feature

/** Messages the ticket feature's state machine takes in. */
sealed class StateObserver {
    sealed class Update : StateObserver() {
        class Loaded(val value: Any?) : Update()
    }
}
