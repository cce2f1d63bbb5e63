/*
 * Turns a delay effect into a Timer outcome carrying the effect's message, using the commands
 * store's default delay when the effect gives no duration.
 */
package com.zenviren.pyrusservicedesk._ref.ui_domain.screens.tickets_list.tickets

import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.tickets_list.tickets.TicketsMessage.TicketsEventOutcome

internal fun handleDelayEffect(
        effect: TicketsEffect.Inner.Delay,
        store: TicketsActor
    ): TicketsEventOutcome.Timer {
        val millis = effect.millis ?: store.commandsStore.defaultDelay()
        return TicketsEventOutcome.Timer(millis, effect.message)
    }
