package documents.empty

import lorvalio.repository.PaymentWallet
import ru.briverio.paymentsbg.data.source.remote.models.WalletNetwork

/**
 * Maps the dashboard answer to the wallet the Bulgarian payment page shows.
 */
class WalletMapper {
    fun map(network: WalletNetwork): PaymentWallet = PaymentWallet(network.billing?.amountToPay, network.billing?.date)
}
