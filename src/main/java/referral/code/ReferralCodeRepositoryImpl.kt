/*
 * Loads referral codes from the network API and checks a user-entered code against it, turning
 * failures into return values instead of exceptions. Network entries are converted by the
 * companion's toReferralCode, which parses the expiry and maps the status text onto
 * ReferralStatus. Validation picks an Outcome from the HTTP result and, for a 403, from the error
 * body.
 */
package referral.code

import app.network.api.ReferralCodesApi
import app.referral.ReferralCode
import app.referral.ReferralStatus
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDateTime
import logging.Logger
import promo.referral.ReferralCodeRepository
import retrofit2.HttpException
import ru.briverio.profile.main.data.entity.CodeBody
import ru.briverio.profile.main.data.entity.RefCodeCheckErrorResponse
import ru.briverio.profile.main.data.entity.ReferralCodeNetwork

internal class ReferralCodeRepositoryImpl(
    private val api: ReferralCodesApi
) : ReferralCodeRepository {

    override suspend fun fetchCodes(): Result<List<ReferralCode>> {
        return try {
            val response = api.fetchReferralCodes()
            val codes = response.data.map {
                it.toReferralCode()
            }
            Result.success(codes)
        } catch (e: Throwable) {
            // Any throwable, including one from mapping an entry, becomes a failure; fetchCodesFor
            // turns that into an empty list.
            Result.failure(e)
        }
    }

    /** The codes whose status is [type]. */
    override suspend fun fetchCodesFor(type: String): List<ReferralCode> =
        fetchCodes().getOrDefault(emptyList()).filter { it.status.name.equals(type, ignoreCase = true) }

    override suspend fun validateCode(code: String): app.referral.Outcome {
        return try {
            api.postReferralCode(CodeBody(code))
            app.referral.Outcome.Skipped
        } catch (e: HttpException) {
            try {
                val httpCode = e.response()!!.code()
                // Only a 403 has its error body parsed; any other code is rethrown into the inner
                // catch below and ends as Ok.
                if (httpCode != 403) {
                    throw e
                } else {
                    // A null response, body or parsed object, or an empty base error list, throws
                    // inside this try and also ends as Ok.
                    val adapter =
                        Moshi.Builder().build()
                            .adapter<RefCodeCheckErrorResponse>(
                                RefCodeCheckErrorResponse::class.java,
                                Util.NO_ANNOTATIONS,
                                null
                            )
                            .fromJson(e.response()!!.errorBody()!!.string())

                    return app.referral.Outcome.Fail(adapter!!.errors.base?.first()!!.message)
                        .also {
                            Logger.d(it.description)
                        }
                }
            } catch (e: Throwable) {
                Logger.e(e)
                app.referral.Outcome.Ok
            }
        } catch (e: Throwable) {
            Logger.e(e)
            // Failures other than HttpException are logged and also yield Ok.
            app.referral.Outcome.Ok
        }
    }

    companion object {
        fun ReferralCodeNetwork.toReferralCode(): ReferralCode {
            return ReferralCode(
                code = this.code,
                finishDate = this.expirationDate?.let {
                    // Every Z is removed because LocalDateTime.parse rejects a zone designator; a
                    // missing date becomes LocalDateTime.MAX.
                    LocalDateTime.parse(it.replace("Z", ""))
                } ?: LocalDateTime.MAX,
                description = this.referralDescription,
                status = kotlin.runCatching {
                    // Matching ignores case; when no entry matches, first throws and runCatching
                    // falls back to Unsupported.
                    ReferralStatus.entries.first { it.name.equals(this.status, ignoreCase = true) }
                }.getOrElse { ReferralStatus.Unsupported }
            )
        }
    }
}
