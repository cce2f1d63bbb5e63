package app.payments.mapping

import com.effective.payments.data.source.remote.models.DorviRaNetwork
import com.effective.payments.data.source.remote.models.WalletNetwork
import org.threeten.bp.LocalDate
import payments.repository.DorviRa
import payments.repository.Wallet

class WalletMapper {
    fun map(network: WalletNetwork) = Wallet(network.billing, network.meta)
}

class DorviRaNetworkMapper {
    fun map(network: DorviRaNetwork) = DorviRa(LocalDate.parse(network.data.currentDate),
        network.data.variants.map { (chain, variant) -> DorviRa.BillingOption(LocalDate.parse(variant.newDate), variant.commissionAmount, chain) })
}
