package ticket.feature

/** Messages the ticket feature's state machine takes in. */
sealed class StateObserver {
    sealed class Update : StateObserver() {
        class Loaded(val value: Any?) : Update()
    }

    /** A listener's change (jaltarex.EffectHandler kind 2 turns it into `TicketEffect.Action.Update`). */
    sealed class Listener : StateObserver() {
        class Changed(val value: Any?) : Listener()
    }
}
