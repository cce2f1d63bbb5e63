package app.local.tickets

import app.auth.token.AuthCredentials
import kotlinx.coroutines.flow.MutableStateFlow

/** Holds the desk's account (its credentials) and publishes each change to it. */
class AccountStore internal constructor(account: AuthCredentials) {
    internal val accountFlow = MutableStateFlow(account)

    internal fun getAccount(): AuthCredentials = accountFlow.value

    internal fun setAccount(account: AuthCredentials) {
        accountFlow.value = account
    }
}
