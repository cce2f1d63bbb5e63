package details

import com.effective.payments.data.source.remote.models.PaymentDetailsNetwork
import java.math.BigDecimal
import payments.models.PaymentInfoWrapper
import payments.models.PaymentInformation

class PaymentDetailsMapper {
    fun map(network: PaymentDetailsNetwork) = PaymentInfoWrapper(PaymentInformation(network.date, network.amount, network.amountToPay,
        emptyList(), network.graceAmount ?: network.amountToPay ?: network.amount, (network.deepOverdueAmount ?: BigDecimal.ZERO).signum() > 0,
        null, network.penaltyAmount), network.walletAmount, true)
}
