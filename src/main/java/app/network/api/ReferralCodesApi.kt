/*
 * Retrofit calls to apply and list referral codes. They return plain types rather than Either, so
 * errors are not returned as values and must be handled by the caller as exceptions.
 */
package app.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import ru.briverio.profile.main.data.entity.CodeBody
import ru.briverio.profile.main.data.entity.ReferralCodesNetwork

interface ReferralCodesApi {
    @POST("/v2/referral_code_applies/")
    suspend fun postReferralCode(
        @Body code: CodeBody
    )

    @GET("/v2/referral_code_applies/")
    suspend fun fetchReferralCodes():
        ReferralCodesNetwork
}
