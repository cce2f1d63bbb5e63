package account

import app.auth.token.AuthCredentials
import app.bootstrap.User2

/**
 * The service desk's account: the desk server's domain and the users the desk opens for, with the user just added and
 * the users not loaded yet. Written from its callers (the tickets list's actor, UploadCommandSynchronizer, RequestUtils).
 */
sealed interface Account {
    fun getDomain(): String

    data class WithUsers(
        val domainName: String,
        val users: List<User2>,
        val addedUser: User2?,
        val newUsers: List<User2>,
    ) : Account {
        override fun getDomain(): String = domainName
    }
}

fun Account.getUsers(): List<User2> = (this as Account.WithUsers).users

fun Account.getNewUsers(): List<User2> = (this as Account.WithUsers).newUsers

fun Account.getFirstUserId(): String = getUsers().first().userId

/** The user last added is the current one; none before a user is added. */
fun Account.getCurrentUserId(): String? = (this as Account.WithUsers).addedUser?.userId

/** The kind of credentials the account stands for (2: several users, as CredentialsV3). */
fun Account.getAccountType(): Int = 2

/** The account these credentials open: their domain and users. */
internal fun AuthCredentials.toAccount(): Account = Account.WithUsers(
    domain,
    when (this) {
        is AuthCredentials.CredentialsV1 -> listOf(User2(instanceId, appId, ""))
        is AuthCredentials.CredentialsV2 -> listOf(User2(userId, appId, ""))
        is AuthCredentials.CredentialsV3 -> users + extraUsers
    },
    null,
    emptyList(),
)
