/*
 * Wraps a single feed request to the synchronizer. invoke calls getFeed(null, 0L, false) and
 * returns whatever it yields as Any?, without reading any of the constructor's optional fields.
 */
package app.local.tickets

import app.auth.token.AuthCredentials
import ticket.model.RatingSettings

internal class GetFeedContinuation(
    private val repository: UploadCommandSynchronizer,
    private var token: String? = null,
    private var account: AuthCredentials? = null,
    private var instanceId: String? = null,
    private var ticket: RatingSettings? = null,
    private var cursor: String? = null,
    private var fromTime: Long = 0L,
    private var toTime: Long = 0L,
    private var result: Any? = null
) {
    suspend operator fun invoke(): Any? {
        return repository.getFeed(null, 0L, false)
    }
}
