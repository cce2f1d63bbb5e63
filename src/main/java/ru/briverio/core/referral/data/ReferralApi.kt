package ru.briverio.core.referral.data

import core.result.Either
import retrofit2.http.GET
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.referral.data.entity.ReferralCodesNetwork

/** The client's own referral codes, each with its program (read as ReferralCodesNetwork). */
interface ReferralApi {
    @GET("referral_codes")
    suspend fun getReferralCodes(): Either<ErrorReason, ReferralCodesNetwork>
}
