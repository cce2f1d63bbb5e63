package com.zenviren.pyrusservicedesk._ref.ui_domain.screens.tickets_list.tickets

import arch.Actor
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.tickets_list.tickets.TicketsMessage.TicketsEventOutcome
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.mapNotNull

/** Joins the tickets list's store to its actor: TicketsActor runs the inner effects, its outcomes come back as the store's messages. */
internal class TicketsListActor(private val actor: TicketsActor) : Actor<TicketsEffect, TicketsMessage> {

    override fun handleEffect(effect: TicketsEffect): Flow<TicketsMessage> =
        if (effect is TicketsEffect.Inner) actor.handleEffect(effect).mapNotNull(::message) else emptyFlow()

    private fun message(event: TicketsEvent): TicketsMessage? = when (event) {
        is TicketsEvent.Outcome.Success -> TicketsEventOutcome.Loaded(event.expandIfAddedUser, event.ticketSetsInfo)
        is TicketsEvent.Outcome.TicketsUpdated -> TicketsEventOutcome.Loaded(null, event.info)
        TicketsEvent.Outcome.Error -> TicketsEventOutcome.LoadFailed
        is TicketsEvent.Outcome.UserAdded -> null
    }
}
