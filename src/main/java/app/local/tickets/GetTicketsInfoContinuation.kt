/*
 * Asks the synchronizer for ticket info via getTicketsInfo(false) and returns the result as Any?.
 */
package app.local.tickets

import app.auth.token.AuthCredentials

internal class GetTicketsInfoContinuation(
    private val repository: UploadCommandSynchronizer,
    private var account: AuthCredentials? = null,
    private var result: Any? = null
) {
    suspend operator fun invoke(): Any? {
        return repository.getTicketsInfo(false)
    }
}
