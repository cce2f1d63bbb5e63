/*
 * Converts a nullable network payment-details response into a `PaymentSummary`. A null response
 * still yields a summary: nullable fields become null, `canPay` and `isLoanPaid` become false, and
 * `minPaySumLogic` becomes an empty list. A non-null response has its loans turned into payment
 * lines and its service entries turned into `ServiceInfo` objects. Both of those lists keep their
 * source order.
 */
package app.ui.screens

import app.payment2.OperationHistory
import app.payment2.PaymentLine
import app.payment2.PaymentSummary
import app.payment2.ServiceInfo
import payment.data.TelvaVexRepositoryImpl
import ru.briverio.paymentsrou.data.source.models.PaymentDetailsNetwork

/**
 * `operationHistory` is null only when the whole response is null. Each loan's `principal`, not
 * any other amount, becomes its payment line's `amount`.
 */
fun TelvaVexRepositoryImpl.paymentDetailsMapper(
    paymentDetailsNetwork: PaymentDetailsNetwork?,
) = PaymentSummary(
    operationHistory = paymentDetailsNetwork?.let { item ->
        OperationHistory(
            operationDate = item.operationDate,
            amount = item.amount,
            operationsPaymentApp = item.loans.map { loan ->
                PaymentLine(
                    loanName = loan.loanName,
                    amount = loan.principal,
                )
            },
        )
    },
    totalAmount = paymentDetailsNetwork?.totalAmount,
    amountDischarged = paymentDetailsNetwork?.amountDischarged,
    canPay = paymentDetailsNetwork?.canPay ?: false,
    anotherDate = paymentDetailsNetwork?.anotherDate,
    isLoanPaid = paymentDetailsNetwork?.isLoanPaid ?: false,
    burnCollection = paymentDetailsNetwork?.burnCollection,
    additionalResponseCommission = paymentDetailsNetwork?.additionalResponseCommission,
    totalCommissionToRemove = paymentDetailsNetwork?.totalCommissionToRemove,
    minPaySumLogic = paymentDetailsNetwork?.serviceInfo?.map {
        // Fields are copied one-to-one. The network `amountLabel` is stored in `amountLable`. A
        // null `serviceInfo` gives an empty list, the same as a null response.
        ServiceInfo(
            name = it.name,
            balanceType = it.balanceType,
            remainingAmount = it.remainingAmount,
            requiredDays = it.requiredDays,
            amountLable = it.amountLabel,
            totalSum = it.totalSum,
        )
    } ?: emptyList(),
)
