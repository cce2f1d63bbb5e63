package search

import app.bootstrap.User2

/** The search store's side: the effects it sends to the screen. */
class AboutViewModel {
    sealed class Effect {
        object Hide : Effect()

        object Back : Effect()

        data class Open(val ticketId: Long, val commentId: Long?, val user: User2) : Effect()
    }
}
