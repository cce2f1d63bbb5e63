package app.payments.domain

import com.effective.payments.domain.models.PaymentVerifyingDomain
import core.result.Either
import paymentdomain.PaymentInfo
import payments.repository.PaymentRepository
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.utils.StringProvider
import java.math.BigDecimal

/**
 * Builds Best2Pay payment requests: each create call's result becomes a PaymentVerifyingDomain
 * with the request source, form body, result-page pattern and order id.
 */
class B2pPaymentUseCase(
    private val paymentRepository: PaymentRepository,
    private val stringResolver: StringProvider,
) {

    sealed class PaymentSource {
        class Card(
            val pan: String,
            val month: Int,
            val year: Int,
            val cvc: String
        ) : PaymentSource()

        class Token(
            val cardToken: String
        ) : PaymentSource()
    }

    /**
     * A Failure is returned unchanged. A Success with no operator name becomes a Failure, because
     * the request source is built from that name.
     */
    fun Either<ErrorReason, PaymentInfo>.toVerifyingResult(
        paymentSource: PaymentSource,
        useGetToken: Boolean
    ): Either<ErrorReason, PaymentVerifyingDomain> {
        return when (this) {
            is Either.Success -> {
                val paymentInfo = data
                // Определяем оператора
                val operatorName = paymentInfo.paymentProvider
                if (operatorName.isNullOrEmpty()) {
                    Either.Failure(
                        ErrorReason.UnexpectedError(
                            // error text from string resources
                            RuntimeException(stringResolver.getString(2132018628)),
                            stringResolver
                        )
                    )
                } else {
                    // Сектор Best2Pay
                    val sector = paymentInfo.sector
                    // id транзакции в системе Best2Pay
                    val tid = paymentInfo.paymentIntentId

                    val signature = paymentInfo.signature
                    // The source is the operator name with "Purchase" appended.
                    val source = operatorName + "Purchase"
                    // Запрос на оплату
                    val body = when (paymentSource) {
                        is PaymentSource.Card -> {
                            // The month is zero-padded to two digits, so 3 becomes "03" and 12
                            // stays "12". The year is sent as given.
                            val formattedMonth = if (paymentSource.month < 10) {
                                "0${paymentSource.month}"
                            } else {
                                paymentSource.month.toString()
                            }

                            "sector=$sector&id=$tid&signature=$signature&action=pay&cvc=${paymentSource.cvc}&pan=${paymentSource.pan}&month=$formattedMonth&year=${paymentSource.year}"
                        }

                        is PaymentSource.Token -> {
                            "sector=$sector&id=$tid&signature=$signature&action=pay&token=${paymentSource.cardToken}"
                        }
                    }.run {
                        // get_token=1 is added only when useGetToken is set. payWithToken always
                        // passes false and saveCard always passes true.
                        if (useGetToken) {
                            this + "&get_token=1"
                        } else {
                            this
                        }
                    }.toByteArray()

                    Either.Success(
                        PaymentVerifyingDomain(
                            source,
                            body,
                            // Best2Pay result page with the order UUID in the path
                            ".*/best2pay/[a-f0-9]{8}-[a-f0-9]{4}-[a-f0-9]{4}-[a-f0-9]{4}-[a-f0-9]{12}/result/.*".toRegex(),
                            paymentInfo.orderId.orEmpty()
                        )
                    )
                }
            }
            is Either.Failure -> {
                this
            }
        }
    }

    /**
     * The token comes from the created intent's response. A response without a token ends as a
     * Failure.
     */
    suspend fun payWithToken(
        amount: BigDecimal,
        operations: Int,
        holdFlag: Boolean,
        activateFlag: Boolean,
        cardToken: String?,
        mail: String,
        phone: String,
    ): Either<ErrorReason, PaymentVerifyingDomain> {
        return paymentRepository.createPaymentIntentWithDetails(
            amount, holdFlag, operations, activateFlag, mail, phone
        ).run {
            when (this) {
                is Either.Success -> {
                    val paymentInfo = data
                    val pandingCardToken = paymentInfo.token
                    if (pandingCardToken != null) {
                        toVerifyingResult(PaymentSource.Token(pandingCardToken), false)
                    } else {
                        Either.Failure(
                            ErrorReason.UnexpectedError(
                                RuntimeException("Token shouldn't be null"),
                                stringResolver
                            )
                        )
                    }
                }
                is Either.Failure -> {
                    this
                }
            }
        }
    }

    suspend fun payWithCard(
        amount: BigDecimal,
        pan: String,
        cvc: String,
        month: Int,
        year: Int,
        holdFlag: Boolean,
        activateFlag: Boolean,
        useGetToken: Boolean,
        cardToken: String?,
        isUseCorrected: Boolean?,
        mail: String,
        phone: String,
    ): Either<ErrorReason, PaymentVerifyingDomain> {
        val refreshResult =
            paymentRepository.createPaymentIntent(
                amount, holdFlag, useGetToken, activateFlag, cardToken, isUseCorrected,
                mail, phone
            )
        // A failed intent creation is returned unchanged by toVerifyingResult.
        return refreshResult.toVerifyingResult(PaymentSource.Card(pan, month, year, cvc), useGetToken)
    }

    suspend fun saveCard(
        pan: String,
        cvc: String,
        month: Int,
        year: Int,
        flag: Boolean,
    ): Either<ErrorReason, PaymentVerifyingDomain> {
        // Saving a card refreshes the cards first and always asks for a token back.
        val refreshResult = paymentRepository.refreshCards(flag)
        return refreshResult.toVerifyingResult(PaymentSource.Card(pan, month, year, cvc), true)
    }
}
