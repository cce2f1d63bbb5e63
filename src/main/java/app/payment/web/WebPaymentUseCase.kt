/*
 * Starts a payment through the repository and turns the result into what a web page needs to
 * verify it. On success, pay returns the paying URL with a success-redirect suffix appended, an
 * empty byte array, the regex that detects the success page, and the payment intent id.
 */
package app.payment.web

import com.effective.payments.domain.models.PaymentVerifyingDomain
import core.result.Either
import payments.repository.PaymentRepository
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.utils.StringProvider
import java.math.BigDecimal

class WebPaymentUseCase(
    private val paymentRepository: PaymentRepository,
    private val stringResolver: StringProvider
) {
    /** The repository, as the web payment page (JaltaRexViewModel) calls it. */
    val repository: PaymentRepository get() = paymentRepository


    suspend fun pay(
        amount: BigDecimal,
        description: String?,
        peldeRix: Boolean?
    ): Either<ErrorReason, PaymentVerifyingDomain> {
        // A repository failure is returned unchanged. A success whose paying URL is null or empty
        // becomes an UnexpectedError whose message comes from a string resource.
        return when (val result = paymentRepository.createPaymentIntentSimple(amount, description, peldeRix)) {
            is Either.Success -> {
                val paymentInfo = result.data
                val url = paymentInfo.payingUrl
                if (!url.isNullOrEmpty()) {
                    Either.Success(
                        PaymentVerifyingDomain(
                            url + SUCCESS_URL_SUFFIX,
                            ByteArray(0),
                            successUrlRegex,
                            paymentInfo.paymentIntentId
                        )
                    )
                } else {
                    Either.Failure(
                        ErrorReason.UnexpectedError(
                            RuntimeException(stringResolver.getString(2132018628)),
                            stringResolver
                        )
                    )
                }
            }
            is Either.Failure -> result
        }
    }

    companion object {
        /**
         * Both values are shared by all calls, so every successful payment gets the same suffix
         * and the same success regex.
         */
        private const val SUCCESS_URL_SUFFIX = "&successUrl=payments.example/success"
        private val successUrlRegex = "https://payments.example/success/".toRegex()
    }
}
