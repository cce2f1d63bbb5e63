/*
 * Models the tickets list screen as loading, error or content. Content holds the users, an
 * optional user filter, a possibly null ticket set list and its own loading flag.
 */
package com.zenviren.pyrusservicedesk._ref.ui_domain.screens.tickets_list.tickets

import model.TicketSetInfo
import app.bootstrap.User2

sealed interface TicketsState {
    data object Loading : TicketsState
    data object Error : TicketsState
    data class Content(
        val users: List<User2>,
        val pageAppId: String?,
        val filter: User2?,
        val feedback: Boolean,
        val ticketSetInfoList: List<TicketSetInfo>?,
        val isLoading: Boolean,
        val usersWithData: List<*>,
    ) : TicketsState
}
