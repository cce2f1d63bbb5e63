/*
 * Retrofit interface with one suspending GET to /zendesk/chat_auth. It sends the device token,
 * locale and target as query parameters and returns either an error reason or a token result.
 */
package app.session

import core.result.Either
import retrofit2.http.GET
import retrofit2.http.Query
import ru.briverio.common.data.ZendeskTokenResultNetwork
import ru.briverio.core.entity.ErrorReason

interface ZendeskAuthApi {

    @GET("/zendesk/chat_auth")
    suspend fun requestChatAuth(
        @Query("device_token") deviceToken: String,
        @Query("locale") locale: String,
        @Query("target") target: String,
    ): Either<ErrorReason, ZendeskTokenResultNetwork>
}
