/*
 * Gives the phone top-up screens one entry point to the top-up repository for sending meta info,
 * submitting provider fields, loading a request, and confirming or resending a code. Submitted
 * fields pass through the base class's update method, and its result is narrowed to this file's
 * reason-based error type. Both nullable-id methods call the repository only when the id is
 * present. If the id is missing or the repository yields no result, they build the same failure
 * from the localized service-unavailable message.
 */
package phone

import phone.PayPhoneRepository as ServiceCategoriesRepository
import ru.briverio.service.R
import app.home.usecase.BaseHomeDetailsUseCase
import app.home.usecase.ErrorResult
import app.tabs.FormField
import payment.model.PaymentDetails
import app.store.Outcome
import core.result.Either
import core.result.mapError
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.utils.StringProvider
import ru.briverio.service.home.data.entity.MetaInfo

class PayPhoneUseCase(
    val serviceCategoriesRepository: ServiceCategoriesRepository,
    private val stringResolver: StringProvider
) : BaseHomeDetailsUseCase() {

    /** The screens reach the same repository by this name too. */
    val repository get() = serviceCategoriesRepository

    /**
     * Forwards the id and meta info to the repository's submitRequest and returns its result
     * unchanged.
     */
    override suspend fun sendMetaInfoRequest(id: Int, info: MetaInfo): Either<ErrorReason, *> {
        return serviceCategoriesRepository.submitRequest(id = id, info = info)
    }

    /** Sends a provider's fields to the top-up request [requestId]; the request as it then stands. */
    @Suppress("UNCHECKED_CAST")
    suspend fun submitPayPhone(fields: List<FormField>, requestId: Int, providerId: Int): Either<ErrorReason, PaymentDetails<MetaInfo>> =
        (updateHomeMetaInfoProductRequest(fields, requestId, providerId) as Either<ErrorResult, PaymentDetails<MetaInfo>>)
            .mapError { (it as ErrorResult.ReasonFailure).error }

    /**
     * The failure side pairs an Outcome with an Int that this method always leaves null.
     */
    suspend fun productConfirmation(id: Int?, code: String): Either<Pair<Outcome, Int?>, Unit> {
        if (id != null) {
            // A missing repository result falls through to the generic failure below
            serviceCategoriesRepository.confirmCode(
                id = id,
                code = code
            )?.let { return it.mapError { error -> Pair(Outcome.ReasonFailure(error), null) } }
        }

        // A null id and a null repository result both end here, so callers cannot tell the two
        // cases apart.
        return Either.Failure(
            Pair(
                Outcome.ReasonFailure(
                    ErrorReason.UnexpectedError(
                        exception = RuntimeException(
                            stringResolver.getString(
                               R.string.alert_service_unavailable_message
                            )
                        ),
                        stringResolver = stringResolver
                    )
                ),
                null
            )
        )
    }

    /**
     * This overload takes a non-null id and returns the repository's loadProvider result as it is,
     * with no fallback failure.
     */
    suspend fun productConfirmation(id: Int): Result<Any> {
        return serviceCategoriesRepository.loadProvider(
            requestId = id
        )
    }

    /**
     * Works like the nullable-id productConfirmation, but the repository's result is returned
     * without remapping its error.
     */
    suspend fun resendCode(id: Int?): Either<ErrorReason, Unit> {
        if (id != null) {
            // A missing repository result falls through to the generic failure below
            serviceCategoriesRepository.resendCode(id)?.let { return it }
        }

        // This is the same service-unavailable failure as in productConfirmation, without the Pair
        // wrapper.
        return Either.Failure(
            ErrorReason.UnexpectedError(
                exception = RuntimeException(
                    stringResolver.getString(
                        R.string.alert_service_unavailable_message
                    )
                ),
                stringResolver = stringResolver
            )
        )
    }
}
