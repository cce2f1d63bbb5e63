package com.zenviren.pyrusservicedesk._ref.ui_domain.screens.tickets_list.tickets

import app.bootstrap.User2
import model.TicketsInfo
import ticket.model.TicketHeader

/** What the tickets list store folds: the user's events and the outcomes of its effects. */
sealed interface TicketsMessage {

    sealed interface TicketsEvent : TicketsMessage {
        data object CreateTicketClick : TicketsEvent
        data object RetryClick : TicketsEvent
        data object PullToRefresh : TicketsEvent
        data class ApplicationSelected(val appId: String) : TicketsEvent
        data class TicketNavEvent(val ticket: TicketHeader) : TicketsEvent
        data class UserSelected(val user: User2) : TicketsEvent
        data object FeedbackClick : TicketsEvent
        data object AddApplicationClicked : TicketsEvent
        data object BackPressClicked : TicketsEvent
        data object OnUserLeaveAppClick : TicketsEvent
    }

    sealed interface TicketsEventOutcome : TicketsMessage {
        data class Loaded(val selected: User2?, val info: TicketsInfo) : TicketsEventOutcome
        data object LoadFailed : TicketsEventOutcome
        data class Timer(val millis: Long, val message: TicketsEffect) : TicketsEventOutcome
    }
}
