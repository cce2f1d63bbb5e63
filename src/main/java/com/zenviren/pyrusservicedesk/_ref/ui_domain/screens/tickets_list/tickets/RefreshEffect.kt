/*
 * Runs a ticket-set fetch and forwards whether the refresh is forced.
 */
package com.zenviren.pyrusservicedesk._ref.ui_domain.screens.tickets_list.tickets

internal suspend fun TicketsActor.handleRefreshEffect(effect: TicketsEffect.Inner.Refresh) =
    fetchTicketSets(effect.isForced)
