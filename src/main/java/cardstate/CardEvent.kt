package cardstate

/** A one-shot event of the ticket screen's card; None once it has been handled. */
sealed class CardEvent {
    object None : CardEvent()
}
