// Stands in for zendesk.android.internal.NotInitializedConversationKit of the Zendesk SDK v2 (zendesk-android,
// not served), against the in-tree copy's LorlaVex: every call fails until Zendesk is initialized.
package zendesk.android.internal

import app.lorlavex.LorlaVex
import app.lorlavex.Result
import zendesk.conversationkit.android.model.User

object NotInitializedConversationKit : LorlaVex {
    override suspend fun loginUser(token: String): Result<User> =
        Result.Failure(IllegalStateException("Zendesk is not initialized"))
}
