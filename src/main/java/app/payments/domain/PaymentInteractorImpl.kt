package app.payments.domain

import app.payments.mapping.PaymentProvider
import core.result.Either
import org.threeten.bp.LocalDate as DateValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import logging.Logger
import payments.models.PaymentInfoWrapper
import payments.models.PaymentInformation
import payments.models.PaymentScreenState
import paymentdomain.BankCardDomain
import payments.repository.PaymentRepository
import ru.briverio.core.entity.ErrorReason
import java.math.BigDecimal

class PaymentInteractorImpl(
    private val paymentRepository: PaymentRepository,
    private val paymentScreenFlags: PaymentScreenFlags,
    private val notificationService: PaymentNotificationService
) : PaymentInteractor {

    /**
     * These three are written by getPaymentsByDate and read by getPaymentState. They stay null
     * until the first combined emission.
     */
    private var paymentInfoWrapper: PaymentInfoWrapper? = null
    private var paymentProvider: PaymentProvider? = null
    private var amount: BigDecimal? = null

    override fun getPaymentServices(): PaymentServicesFlow {
        val servicesFlow = paymentRepository.getAvailableServices()
        return PaymentServicesFlow(servicesFlow)
    }

    override suspend fun getNotifications(stat: Boolean) = notificationService.sendNotification(stat)

    override fun getPaymentState(nom: Boolean): PaymentScreenState? {
        val p = paymentInfoWrapper
        // with nom set the stored info is shown with the loaded amount added, or dropped if there is none
        val q = if (p != null && nom) {
            val am = amount
            if (am != null) {
                PaymentInfoWrapper(
                    payment = p.payment?.let {
                        PaymentInformation(it.date,
                            it.amount.add(am),
                            it.baseAmount?.add(am), it.charges,
                            it.debtAmount.add(am),
                            it.isOverdue, it.commissionAmount,
                            it.penaltyAmount)
                    }, additionalAmount = p.additionalAmount, isAvailable = p.isAvailable)
            } else {
                null
            }
        } else {
            p
        }
        return PaymentScreenState(q, contract = paymentProvider, selectStatus = amount, stat = nom)
    }

    override fun getPaymentsByDate(date: DateValue, enable: Boolean): Flow<PaymentScreenState> {
        return combine(
            paymentRepository.getCardDetails(date, enable),
            paymentRepository.getCardList()
        ) { t: Either<ErrorReason, PaymentInfoWrapper>,
            u: Either<ErrorReason, List<BankCardDomain>> ->
            val info = when (t) {
                is Either.Success -> {
                    t.data
                }
                is Either.Failure -> {
                    Logger.log(t.error.message())
                    null
                }
            }
            val payment = when (u) {
                is Either.Success -> {
                    // A saved card is paid natively, otherwise through the bank's web page.
                    if (u.data.isEmpty()) PaymentProvider.Best2PayWeb else PaymentProvider.Best2Pay
                }
                is Either.Failure -> {
                    Logger.log(u.error.message())
                    null
                }
            }
            // The provider is kept from the last success, so a failed card list still shows the
            // previous provider.
            if (payment != null) paymentProvider = payment
            // Flags are reloaded on every emission of either flow. A non-null value that is not a
            // BigDecimal makes this cast throw.
            amount = paymentScreenFlags.loadFlags() as BigDecimal?
            paymentInfoWrapper = info
            // The cached info is replaced on every emission, and becomes null when the details
            // fail. stat is true only when an amount was loaded.
            PaymentScreenState(info,
                contract = payment ?: paymentProvider,
                selectStatus = amount,
                stat = (amount != null))
        }
    }

    override suspend fun createPayment() =
        paymentRepository.addCard()
}
