/*
 * Declares the password sign-in and token refresh endpoints, both returning an AuthPasswordNetwork
 * inside an Either with ErrorReason.
 */
package app.login.api

import core.result.Either
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import ru.briverio.core.entity.ErrorReason
import ru.briverio.login.data.entity.AuthPasswordNetwork
import ru.briverio.login.data.entity.CredentialsParams
import ru.briverio.login.data.entity.DeviceToken

interface PasswordTokenApi {

    @POST("v2/auth/password")
    suspend fun signInWithPassword(@Body credentialsParams: CredentialsParams): Either<ErrorReason, AuthPasswordNetwork>

    /**
     * Absolute path, so it resolves from the host root; the DeviceToken is sent as the PUT body.
     */
    @PUT("/v2/auth/refresh")
    suspend fun refreshAuthToken(@Body deviceToken: DeviceToken): Either<ErrorReason, AuthPasswordNetwork>
}
