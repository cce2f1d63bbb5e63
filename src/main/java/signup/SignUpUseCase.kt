package signup

import app.di.provider.RepositoryImpl
import app.registration.RevoErrorResult
import core.result.Either
import ru.briverio.core.entity.ErrorReason
import ru.briverio.login.data.source.remote.entity.Fpa
import ru.briverio.login.data.source.remote.entity.JuicyScoring
import ru.briverio.login.data.source.remote.entity.ProviderData
import visit.VisitSession

/**
 * The sign-up's use case over the sign-up repository (RegistrationApi): the Europe form reads its repository, and the
 * scoring screen invokes it to send the client's scoring.
 */
class SignUpUseCase(val repository: RepositoryImpl, private val visitSession: VisitSession? = null) {

    /** Sends the scoring data; a failure carries the server's errors (a rejection, scoring unavailable, others) and its error code. */
    suspend operator fun invoke(): Either<Pair<List<RevoErrorResult>, String?>, Unit> {
        // The device-scoring SDK keeps no session in this build, so its cookie is empty; the visit token is this visit's.
        val data = ProviderData(JuicyScoring(cookie = ""), fpa = Fpa(visitSession?.visitToken))
        return when (val result = repository.sendScoring(data)) {
            is Either.Success -> result
            is Either.Failure -> Either.Failure(errors(result.error))
        }
    }

    private fun errors(reason: ErrorReason): Pair<List<RevoErrorResult>, String?> = when (reason) {
        is ErrorReason.ServerError -> reason.errors.values.flatten().map {
            when (it.error) {
                "rejected" -> RevoErrorResult.RevoRejection(it)
                "unavailable" -> RevoErrorResult.RevoUnavailable(it)
                else -> RevoErrorResult.RevoFailure(it)
            }
        }.ifEmpty { listOf(RevoErrorResult.ReasonFailure(reason)) } to reason.errorCode
        else -> listOf(RevoErrorResult.ReasonFailure(reason)) to null
    }
}
