package com.zenviren.pyrusservicedesk._ref.ui_domain.screens.tickets_list.tickets

import app.bootstrap.User2
import ticket.model.TicketHeader
import users.UserInternal

/** What the tickets list store asks for: Inner effects its actor runs, Outer effects the screen shows. */
sealed interface TicketsEffect {

    sealed interface Inner : TicketsEffect {
        data class Refresh(val isForced: Boolean) : Inner
        data object ForceUpdateTickets : Inner
    }

    sealed interface Outer : TicketsEffect {
        data class ShowAddTicketMenu(val appId: String, val users: List<User2>) : Outer
        data class ToNewTicket(val user: UserInternal) : Outer
        data class ToTicket(val ticket: TicketHeader, val appId: String) : Outer
        data object ScrollToTop : Outer
        data object ShowAddApplication : Outer
        data object Exit : Outer
        data object OpenUserLeaveAppDialog : Outer
    }
}
