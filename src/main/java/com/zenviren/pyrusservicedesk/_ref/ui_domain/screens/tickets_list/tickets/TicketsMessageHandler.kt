/*
 * Reduces tickets-screen messages into state changes and effects. User events update the
 * TicketsState inside TicketsFeatureState through apply and request work through emitEffect.
 * Outcome messages fold loaded data or failures back into that state. A refresh goes out as an
 * Inner.Refresh effect, and its result comes back as a Loaded or LoadFailed outcome. Timer
 * outcomes re-emit the message they carry. Most events act only when the tickets state is Content,
 * and a user filter is kept only for an application that has more than one user.
 */
package com.zenviren.pyrusservicedesk._ref.ui_domain.screens.tickets_list.tickets

import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.tickets_list.tickets.TicketsMessage.TicketsEvent
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.tickets_list.tickets.TicketsMessage.TicketsEventOutcome
import feature.TicketsFeatureState
import logic.MessageHandler
import users.UserInternal

class TicketsMessageHandler : MessageHandler<TicketsFeatureState, TicketsMessage, TicketsEffect>() {

    override fun HandlerContext.handle(message: TicketsMessage) {
        when (message) {
            is TicketsEvent -> when (message) {
                is TicketsEvent.CreateTicketClick -> {
                    // A new ticket needs loaded content and a current page application; otherwise
                    // the click is ignored.
                    val s = state.ticketsState as? TicketsState.Content
                    val appId = s?.pageAppId
                    if (s != null && appId != null) {
                        val usersApp = s.users.filter { it.appId == appId }
                        val selectedUser = s.filter
                        // Several users in the page's application and no filter: a menu lets the
                        // user choose. Several users and a filter: the filtered user is used, with
                        // the page's appId. Otherwise the first user of the application is used,
                        // and with no users nothing happens. For example, two users in app 5 and a
                        // null filter give ShowAddTicketMenu(5, both users).
                        if (usersApp.size > 1 && selectedUser == null) {
                            emitEffect { TicketsEffect.Outer.ShowAddTicketMenu(appId, usersApp) }
                        } else if (usersApp.size > 1 && selectedUser != null) {
                            val user = UserInternal(selectedUser.userId, appId)
                            emitEffect { TicketsEffect.Outer.ToNewTicket(user) }
                        } else {
                            val chosenUser = usersApp.firstOrNull()
                            if (chosenUser != null) {
                                val user = UserInternal(chosenUser.userId, appId)
                                emitEffect { TicketsEffect.Outer.ToNewTicket(user) }
                            }
                        }
                    }
                }

                is TicketsEvent.RetryClick -> {
                    // Retry acts only from Error: the screen goes back to Loading and an unforced
                    // refresh is requested. In Loading or Content the click does nothing.
                    if (state.ticketsState is TicketsState.Error) {
                        apply { state.copy(ticketsState = TicketsState.Loading) }
                        emitEffect { TicketsEffect.Inner.Refresh(isForced = false) }
                    }
                }

                is TicketsEvent.PullToRefresh -> {
                    val s = state.ticketsState as? TicketsState.Content
                    if (s != null) {
                        // Existing content stays visible with isLoading set while a forced refresh
                        // runs; in Loading or Error the gesture is ignored.
                        apply { state.copy(ticketsState = s.copy(isLoading = true)) }
                        emitEffect { TicketsEffect.Inner.Refresh(isForced = true) }
                    }
                }

                is TicketsEvent.ApplicationSelected -> {
                    val s = state.ticketsState as? TicketsState.Content
                    if (s != null) {
                        val current = s.filter
                        // The filter survives an application switch only when it belongs to the
                        // newly selected application.
                        val filter = if (current?.appId == message.appId) current else null
                        apply { state.copy(ticketsState = s.copy(pageAppId = message.appId, filter = filter)) }
                    }
                }

                is TicketsEvent.TicketNavEvent -> {
                    val appId = (state.ticketsState as? TicketsState.Content)?.pageAppId
                    if (appId != null) {
                        emitEffect { TicketsEffect.Outer.ToTicket(message.ticket, appId) }
                    }
                }

                is TicketsEvent.UserSelected -> {
                    val s = state.ticketsState as? TicketsState.Content
                    if (s != null) {
                        val user = s.users.firstOrNull { it == message.user }
                        val usersApp = s.users.filter { it.appId == user?.appId }
                        // The user becomes the filter only when its application has several users
                        val filter = if (user != null && usersApp.size > 1) user else null
                        // An unknown user clears the filter and leaves the page application
                        // unchanged.
                        val appId = user?.appId ?: s.pageAppId
                        // The list scrolls to the top only when a different non-null filter is
                        // set; clearing the filter or picking the same user emits nothing.
                        if (filter != null && s.filter != filter) {
                            emitEffect { TicketsEffect.Outer.ScrollToTop }
                        }
                        apply { state.copy(ticketsState = s.copy(pageAppId = appId, filter = filter)) }
                    }
                }

                is TicketsEvent.FeedbackClick -> {
                    val s = state.ticketsState as? TicketsState.Content
                    if (s != null) {
                        apply { state.copy(ticketsState = s.copy(feedback = !s.feedback)) }
                    }
                }

                is TicketsEvent.AddApplicationClicked -> {
                    val s = state.ticketsState as? TicketsState.Content
                    if (s != null) {
                        emitEffect { TicketsEffect.Outer.ShowAddApplication }
                        // Opening the add-application flow also resets the feedback flag to false.
                        apply { state.copy(ticketsState = s.copy(feedback = false)) }
                    }
                }

                TicketsEvent.BackPressClicked -> {
                    emitEffect { TicketsEffect.Outer.Exit }
                }

                TicketsEvent.OnUserLeaveAppClick -> {
                    emitEffect { TicketsEffect.Outer.OpenUserLeaveAppDialog }
                }
            }

            is TicketsEventOutcome -> when (message) {
                is TicketsEventOutcome.Loaded -> {
                    val selected = message.selected
                    val info = message.info
                    val users = info.users
                    val usersWithData = info.usersWithData
                    val ticketSetInfoList = info.ticketSetInfoList

                    // The selected user from the load becomes the filter only if its application
                    // has more than one loaded user. For example, a selected user in app 3, where
                    // app 3 has one user, gives a null rereadUser.
                    val rereadUser = if (selected != null) {
                        val usersByApp = users.groupBy { it.appId }
                        val usersApp = usersByApp[selected.appId]
                        if (usersApp != null && usersApp.size > 1) selected else null
                    } else {
                        null
                    }

                    val newState = when (val s = state.ticketsState) {
                        is TicketsState.Content -> {
                            // The page application is chosen in this order: the selected user's
                            // app, then the current page app if a loaded user still has it, then
                            // the first loaded user's app, or null if no users were loaded. With
                            // no selection and no current page app it stays null.
                            val appId = selected?.appId ?: s.pageAppId?.let { pageAppId ->
                                if (users.find { it.appId == pageAppId } == null) {
                                    users.firstOrNull()?.appId
                                } else {
                                    pageAppId
                                }
                            }

                            val filter = if (rereadUser == null) {
                                val current = s.filter
                                // The current filter stays while its user is still loaded
                                // and its application still has several users
                                val keepCurrent = if (current != null) {
                                    // For example, a filter on user 7 in app 2, with page app 2,
                                    // user 7 still loaded and two users in app 2, is kept. If app
                                    // 2 drops to one user, the filter is cleared.
                                    appId == current.appId &&
                                        users.find { it.userId == current.userId } != null &&
                                        users.count { it.appId == current.appId } > 1
                                } else {
                                    true
                                }
                                if (keepCurrent) current else null
                            } else {
                                rereadUser
                            }

                            // This uses the same scroll rule as UserSelected, and the effect is
                            // emitted before the new state is applied.
                            if (filter != null && s.filter != filter) {
                                emitEffect { TicketsEffect.Outer.ScrollToTop }
                            }

                            // The feedback flag is carried over; users, ticket sets, page app and
                            // filter are replaced and loading ends.
                            s.copy(
                                users = users,
                                pageAppId = appId,
                                filter = filter,
                                ticketSetInfoList = ticketSetInfoList,
                                isLoading = false,
                                usersWithData = usersWithData,
                            )
                        }

                        is TicketsState.Error, is TicketsState.Loading -> {
                            // From Error or Loading there is no earlier filter to keep, so the
                            // reread user counts only if its userId is among the loaded users.
                            val filter = rereadUser?.takeIf { reread ->
                                users.find { it.userId == reread.userId } != null
                            }
                            // The selected app counts only if some loaded user belongs to it.
                            // Otherwise the page falls back to the first ticket set's app, or to
                            // null when there are no sets.
                            val appId = selected?.appId?.takeIf { selectedAppId ->
                                users.find { it.appId == selectedAppId } != null
                            }

                            TicketsState.Content(
                                users = users,
                                pageAppId = appId ?: ticketSetInfoList.firstOrNull()?.appId,
                                filter = filter,
                                feedback = false,
                                ticketSetInfoList = ticketSetInfoList,
                                isLoading = false,
                                usersWithData = usersWithData,
                            )
                        }
                    }

                    // The state is applied once for each Loaded outcome, whichever branch built
                    // it.
                    apply { state.copy(ticketsState = newState) }
                }

                is TicketsEventOutcome.LoadFailed -> when (val s = state.ticketsState) {
                    is TicketsState.Content -> apply { state.copy(ticketsState = s.copy(isLoading = false)) }
                    is TicketsState.Error -> Unit
                    is TicketsState.Loading -> apply { state.copy(ticketsState = TicketsState.Error) }
                }

                is TicketsEventOutcome.Timer ->
                    emitEffect { message.message }
            }
        }
    }
}
