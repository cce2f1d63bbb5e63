package details

import com.effective.payments.data.source.remote.models.PaymentDetailsNetwork
import payments.repository.PaymentDetails

class PaymentDetailsMapper {
    fun map(network: PaymentDetailsNetwork) = PaymentDetails(network.date, network.amount, network.amountToPay, network.penaltyAmount,
        network.walletAmount, network.deepOverdueAmount, false)
}
