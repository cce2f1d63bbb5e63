package app.di.factories3

import app.di.factories3.createPaymentIntent as requestPaymentIntent
import billing.network.BillingApi
import core.result.Either
import core.result.map
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import org.threeten.bp.LocalDate as DateValue
import payment.OperationSummary
import payment.PaymentDue
import ru.briverio.core.entity.ErrorReason

/**
 * The Polish payment page's data on [BillingApi]: the installment's details with whether it can be
 * rescheduled, the wallet's billing from the dashboard, and the payment whose provider page the web view opens.
 */
internal class PaymentPolRepositoryImpl(val paymentsApi: BillingApi) : PaymentPolRepository {

    override suspend fun createPaymentIntent(amount: BigDecimal, payLoanId: String?): Either<ErrorReason, String> =
        requestPaymentIntent(amount, payLoanId)

    override fun getInformationAboutWallet(): Flow<Either<ErrorReason, PaymentDue?>> = flow {
        emit(paymentsApi.getDashboard().map { wallet -> wallet.billing?.let { PaymentDue(it.amountToPay, it.walletAmount, it.date) } })
    }

    override fun getPaymentDetails(paymentItemId: DateValue, isFromDemo: Boolean, agreementId: String?): Flow<Either<ErrorReason, OperationSummary>> =
        combine(
            flow { getPaymentDetailsFlow(this, isFromDemo, paymentItemId, agreementId) },
            RescheduleabilityFlow(flow { emit(paymentsApi.getDorviRaInfo()) }),
        ) { details, reschedulable -> combinePaymentInformation(details, reschedulable) }
}
