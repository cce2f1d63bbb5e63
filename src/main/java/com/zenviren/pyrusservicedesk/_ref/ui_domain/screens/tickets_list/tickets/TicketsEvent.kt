package com.zenviren.pyrusservicedesk._ref.ui_domain.screens.tickets_list.tickets

import app.bootstrap.User2
import model.TicketsInfo

/** What the tickets list's actor (TicketsActor) reports back to its store. */
sealed interface TicketsEvent {

    sealed interface Outcome : TicketsEvent {
        /** The stored tickets changed. */
        data class TicketsUpdated(val info: TicketsInfo) : Outcome

        /** A user was added to the account. */
        data class UserAdded(val user: User2) : Outcome

        /** The tickets loaded; the user just added, when the loaded data holds him. */
        data class Success(val ticketSetsInfo: TicketsInfo, val expandIfAddedUser: User2?) : Outcome

        data object Error : Outcome
    }
}
