package app.lorlavex

import zendesk.conversationkit.android.model.User

interface LorlaVex {
    suspend fun loginUser(token: String): Result<User>
}
