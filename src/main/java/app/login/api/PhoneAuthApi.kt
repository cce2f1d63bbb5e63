/*
 * Declares one phone sign-in endpoint under rest_mob/v2/auth that takes its Cookie header value
 * from the caller on each call and posts a MobilePhoneRequest.
 */
package app.login.api

import core.result.Either
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import ru.briverio.core.entity.ErrorReason
import ru.briverio.login.data.entity.PhoneValidateNetwork
import ru.briverio.login.data.source.remote.entity.MobilePhoneRequest

interface PhoneAuthApi {

    @POST("rest_mob/v2/auth")
    suspend fun authPlaySignIn(
        @Header("Cookie") cookie: String,
        @Body mobilePhoneRequest: MobilePhoneRequest
    ): Either<ErrorReason, PhoneValidateNetwork>
}
