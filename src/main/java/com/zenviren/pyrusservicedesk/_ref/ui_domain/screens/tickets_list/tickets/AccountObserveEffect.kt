/*
 * Collects the account flow for as long as it runs. Whenever an emitted account has new users, it
 * reloads the tickets and then clears the new-user markers in the store.
 */
package com.zenviren.pyrusservicedesk._ref.ui_domain.screens.tickets_list.tickets

import account.Account
import account.getNewUsers
import kotlinx.coroutines.flow.FlowCollector

internal class AccountObserveEffect(
    private val actor: TicketsActor
) {
    suspend operator fun invoke() {
        actor.accountStore.accountFlow.collect(AccountStateCollector(actor))
    }

    /**
     * Reloads the tickets whenever new users show up in the account and then clears them.
     */
    private class AccountStateCollector(
        private val actor: TicketsActor
    ) : FlowCollector<Account> {

        override suspend fun emit(value: Account) {
            if (value.getNewUsers().isEmpty()) {
                return
            }
            actor.repository.loadTickets(true)

            // Re-reads the account after the load instead of reusing the emitted value, so the
            // copy keeps any changes made while loading; only a WithUsers account is cleared.
            val state = actor.accountStore.getAccount()
            if (state is Account.WithUsers) {
                actor.accountStore.setAccount(state.copy(addedUser = null, newUsers = emptyList()))
            }
        }
    }
}
