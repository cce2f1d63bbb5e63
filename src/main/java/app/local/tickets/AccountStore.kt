package app.local.tickets

import account.Account
import kotlinx.coroutines.flow.MutableStateFlow

/** Holds the desk's account and publishes each change to it. */
class AccountStore(account: Account) {
    val accountFlow = MutableStateFlow(account)

    fun getAccount(): Account = accountFlow.value

    fun setAccount(account: Account) {
        accountFlow.value = account
    }
}
