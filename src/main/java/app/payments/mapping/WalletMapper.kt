package app.payments.mapping

import com.effective.payments.data.source.remote.models.DorviRaNetwork
import com.effective.payments.data.source.remote.models.WalletNetwork
import payments.repository.DorviRa
import payments.repository.Wallet

class WalletMapper {
    fun map(network: WalletNetwork) = Wallet(network.billing, network.meta)
}

class DorviRaNetworkMapper {
    fun map(network: DorviRaNetwork) = DorviRa(network.data)
}
