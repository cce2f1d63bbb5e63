/*
 * Retrofit interface for passport photo checks: a POST submits a photo request, and a GET reads a
 * list of status entries, both suspending and returning Either of an ErrorReason or the data.
 */
package app.passport.api

import core.result.Either
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import ru.briverio.core.entity.ErrorReason
import ru.briverio.passport.data.entity.PassportPhotoNetwork
import ru.briverio.passport.data.entity.PassportPhotoRequest

interface PassportPhotoApi {

    /**
     * These three headers apply to this request only, each carrying 60000 under a timeout name.
     */
    @POST("/v2/kyc")
    @Headers("CONNECT_TIMEOUT:60000", "READ_TIMEOUT:60000", "WRITE_TIMEOUT:60000")
    suspend fun submitPassportPhoto(@Body passportPhoto: PassportPhotoRequest): Either<ErrorReason, Unit>

    @GET("/v2/kyc/new")
    suspend fun fetchPhotoStatus(): Either<ErrorReason, List<PassportPhotoNetwork>>
}
