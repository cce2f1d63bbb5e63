/*
 * Click listener that branches on the kind given at construction: 0 sends ConfirmationClosed to a
 * transfer sheet's view model and then dismisses the sheet, 1 starts adding a virtual card to the
 * wallet, and any other value dismisses an insurance dialog. Each branch casts the fragment, so a
 * kind paired with the wrong fragment type throws ClassCastException on click.
 */
package app.lambdas

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.virtualcard.ui.AddCardToWalletCoroutine
import app.virtualcard.ui.WalletExceptionHandler
import kotlinx.coroutines.launch
import ru.briverio.service.common.dialogs.ServiceInsuranceDialog
import ru.briverio.service.transferMoney.presentation.old.MoneyTransferConfirmationBottomSheet
import ru.briverio.service.transferMoney.presentation.old.OldTransferMoneyViewModel
import ru.briverio.service.virtualCard.presentation.VirtualCardMainFragment

class CacheCleaner(private val kind: Int, private val fragment: Fragment) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val sheet = fragment as MoneyTransferConfirmationBottomSheet
                sheet.transferViewModel.events.setValue(OldTransferMoneyViewModel.Event.ConfirmationClosed)
                sheet.dismiss()
            }
            1 -> {
                val virtualCardFragment = fragment as VirtualCardMainFragment
                val handler = WalletExceptionHandler(virtualCardFragment)
                val provider = virtualCardFragment.walletIdProvider
                // With no wallet id provider the click does nothing. The job runs in the view
                // lifecycle scope, so it is cancelled when the view is destroyed, and
                // WalletExceptionHandler receives its failures.
                if (provider != null) {
                    virtualCardFragment.viewLifecycleOwner.lifecycleScope.launch(
                        handler,
                        block = AddCardToWalletCoroutine(virtualCardFragment, provider)
                    )
                }
            }
            else -> (fragment as ServiceInsuranceDialog).dismiss()
        }
    } 
}
