package app.login.api

import core.result.Either
import app.net.annotation.Body
import app.net.annotation.POST
import app.net.annotation.PUT
import ru.briverio.core.entity.ErrorReason
import ru.briverio.login.data.entity.AuthPasswordNetwork
import ru.briverio.login.data.entity.CredentialsParams
import ru.briverio.login.data.entity.DeviceToken

interface PasswordTokenApi {

    @POST("v2/auth/password")
    suspend fun signInWithPassword(@Body credentialsParams: CredentialsParams): Either<ErrorReason, AuthPasswordNetwork>

    /**
     * Unlike the relative POST for password sign-in, this is a PUT from the host root. Both return
     * AuthPasswordNetwork.
     */
    @PUT("/v2/auth/refresh")
    suspend fun refreshAuthToken(@Body deviceToken: DeviceToken): Either<ErrorReason, AuthPasswordNetwork>
}
