/*
 * Turns each inner tickets effect into a flow of events. Navigation and command effects do work
 * without an event, observation effects stay open and map store or bus updates to outcomes, and
 * fetch effects emit one Success or Error. Its dependencies are public so the effect helpers,
 * which get the actor itself, can reach them.
 */
package com.zenviren.pyrusservicedesk._ref.ui_domain.screens.tickets_list.tickets

import arch.Actor
import app.common3.AddUserEventBus
import app.common3.AudioWrapper
import common.Try
import common.singleEventFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onSubscription
import navigation.Router
import app.local.tickets.AccountStore
import app.local.tickets.CommandFactory
import app.local.tickets.UploadCommandSynchronizer

class TicketsActor(
    val repository: UploadCommandSynchronizer,
    val router: Router,
    val commandsStore: CommandFactory,
    private val addUserEventBus: AddUserEventBus,
    val audioWrapper: AudioWrapper,
    val accountStore: AccountStore,
) : Actor<TicketsEffect.Inner, TicketsEvent> {

    override fun handleEffect(effect: TicketsEffect.Inner): Flow<TicketsEvent> {
        // ObserveTickets recomputes ticket info whenever pending commands, tickets or ticket sets
        // change, once all three have emitted. ObserveAddUser first replays a user already pending
        // in the bus, so an add made before subscribing is not lost.
        return when (effect) {
            is TicketsEffect.Inner.Navigate -> singleEventFlow {
                router.navigate(effect.screen)
                null
            }

            is TicketsEffect.Inner.ObserveTickets ->
                combine(
                    repository.pendingCommands.state,
                    repository.ticketsStore.dao.observeTickets(),
                    repository.ticketSetsStore.dao.observeTicketSets()
                ) { commands, tickets, ticketSets ->
                    repository.createTicketsInfo(commands, tickets, ticketSets)
                }.map { TicketsEvent.Outcome.TicketsUpdated(it) }

            is TicketsEffect.Inner.ObserveAddUser -> addUserEventBus.events
                .onSubscription { addUserEventBus.pendingUser.get()?.let { emit(it) } }
                .map { TicketsEvent.Outcome.UserAdded(it) }

            // ForceUpdateTickets and UpdateTickets differ only in the flag passed to loadTickets:
            // true here, false there.
            TicketsEffect.Inner.ForceUpdateTickets -> flow {
                emit(fetchTicketSets(actor = this@TicketsActor, sortAscending = true))
            }

            is TicketsEffect.Inner.ExecuteCommand -> singleEventFlow {
                commandsStore.execute(effect.command)
                null
            }

            is TicketsEffect.Inner.UpdateTickets -> flow {
                emit(fetchTicketSets(actor = this@TicketsActor, sortAscending = false))
            }

            is TicketsEffect.Inner.PreloadAudio -> flow {
                // Emits no event; the flow completes once preloading returns.
                AttachmentUrlsEffect(actor = this@TicketsActor)()
            }

            is TicketsEffect.Inner.Refresh -> flow { emit(handleRefreshEffect(effect)) }

            is TicketsEffect.Inner.ObserveAccount -> flow {
                // Emits nothing and stays active while the account flow is collected.
                AccountObserveEffect(actor = this@TicketsActor).invoke()
            }
        }
    }

    /**
     * Forwards its flag as the sortAscending argument, which is what reaches loadTickets.
     */
    internal suspend fun fetchTicketSets(isForced: Boolean): TicketsEvent = fetchTicketSets(this, isForced)

    /**
     * Loads the ticket sets; a user waiting to be added is passed on only if the loaded data contains him.
     */
    private suspend fun fetchTicketSets(
        actor: TicketsActor,
        sortAscending: Boolean
    ) : TicketsEvent {
        return when (val result = actor.repository.loadTickets(sortAscending)) {
            is Try.Success -> {
                // The pending user is consumed only on success, and then even when the loaded
                // users lack it. On failure it stays for the next load.
                val addedUser = actor.addUserEventBus.pendingUser.getAndSet(null)
                val value = result.value

                // For example, pending user U with loaded users [A, U] gives expandIfAddedUser =
                // U; with [A] it gives null.
                if (addedUser != null && value.users.contains(addedUser)) {
                    TicketsEvent.Outcome.Success(
                        ticketSetsInfo = value,
                        expandIfAddedUser = addedUser
                    )
                } else {
                    TicketsEvent.Outcome.Success(ticketSetsInfo = value, expandIfAddedUser = null)
                }
            }

            is Try.Failure -> {
                result.error.printStackTrace()

                TicketsEvent.Outcome.Error
            }
        }
    }
}
