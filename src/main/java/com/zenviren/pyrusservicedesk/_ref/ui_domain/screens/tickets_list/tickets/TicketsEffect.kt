package com.zenviren.pyrusservicedesk._ref.ui_domain.screens.tickets_list.tickets

import app.bootstrap.User2
import com.github.terrakok.cicerone.Screen
import sync.SyncRequest
import ticket.model.TicketHeader
import users.UserInternal

/** What the tickets list store asks for: Inner effects its actor runs, Outer effects the screen shows. */
sealed interface TicketsEffect {

    sealed interface Inner : TicketsEffect {
        data class Refresh(val isForced: Boolean) : Inner
        data object ForceUpdateTickets : Inner
        data class Navigate(val screen: Screen) : Inner
        data object ObserveTickets : Inner
        data object ObserveAddUser : Inner
        data class ExecuteCommand(val command: SyncRequest.Command) : Inner
        data object UpdateTickets : Inner
        data object PreloadAudio : Inner
        data object ObserveAccount : Inner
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
