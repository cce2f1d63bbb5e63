package referral

import app.referral2.ReferralProgram
import core.result.Either
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.referral.data.ReferralApi

/** Reads the client's referral codes; the active one (else the first) is the program the screen shows. */
class ReferralRepositoryImpl(private val api: ReferralApi) : ReferralRepository {

    override suspend fun fetchReferral(): Any = api.getReferralCodes()

    override suspend fun getReferralProgram(): Either<ErrorReason, ReferralProgram> =
        when (val result = api.getReferralCodes()) {
            is Either.Failure -> result
            is Either.Success -> result.data.data.let { codes -> codes.firstOrNull { it.active } ?: codes.firstOrNull() }
                ?.let {
                    Either.Success(
                        ReferralProgram(
                            code = it.code,
                            link = it.referralLink,
                            term = it.referralProgram.termsOfTheProgramUrl.orEmpty(),
                            referrerBonus = it.referralProgram.referrerBonus,
                            description = it.referralProgram.referrerDescription,
                            sharingText = it.sharingText,
                        )
                    )
                } ?: Either.Failure(ErrorReason.NoneReason.NONE)
        }
}
