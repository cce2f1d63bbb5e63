/*
 * Converts bank lists or shows a dialog, depending on type, and type also fixes what owner must
 * be. Type 0 turns an SbpBanksNetwork into a BankList of popular and regular banks. Any other type
 * shows a message dialog on the RegistrationFragment held as owner and returns Unit.
 */
package app.transfer.product

import brareNo.BankInfo
import brareNo.BankList
import tormezo.ProfileProvider
import ru.briverio.core.utils.showMessageDialog
import ru.briverio.login.presentation.signUpV2.RegistrationFragment
import ru.briverio.service.transferMoney.data.entity.SbpBanksNetwork

class SbpBanksMapper(
    val type: Int,
    val owner: Any?,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                owner as ProductRepositoryImpl
                val network = p1 as SbpBanksNetwork
                // Each bank network entry becomes one BankInfo built from its id, name, logo URL
                // and aliases, and list order is kept.
                val popularBanks = network.popularBanks.map { bankNetwork ->
                    BankInfo(bankNetwork.bankId, bankNetwork.bankName, bankNetwork.bankLogoUrl, bankNetwork.aliases)
                }
                val regularBanks = network.regularBanks.map { bankNetwork ->
                    BankInfo(bankNetwork.bankId, bankNetwork.bankName, bankNetwork.bankLogoUrl, bankNetwork.aliases)
                }
                return BankList(popularBanks, regularBanks)
            }
            else -> {
                val registrationFragment = owner as RegistrationFragment
                // The Boolean argument is only type-checked, and its value does not change the
                // dialog.
                p1 as Boolean?
                registrationFragment.showMessageDialog(
                    registrationFragment.getString(2132017718),
                    registrationFragment.getString(2132017717),
                    null,
                    registrationFragment.getString(2132017716),
                    ProfileProvider(2, registrationFragment),
                    20,
                )
                return Unit
            }
        }
    }
}
