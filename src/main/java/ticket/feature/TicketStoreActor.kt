package ticket.feature

import arch.Actor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/** Joins the ticket store to TicketActor: its actions run there, off the main thread (the desk's cache is read there too). */
internal class TicketStoreActor(private val actor: TicketActor) : Actor<TicketEffect, StateObserver> {

    override fun handleEffect(effect: TicketEffect): Flow<StateObserver> =
        if (effect is TicketEffect.Action) flow { emitAll(actor.handleEffect(effect)) }.flowOn(Dispatchers.IO) else emptyFlow()
}
