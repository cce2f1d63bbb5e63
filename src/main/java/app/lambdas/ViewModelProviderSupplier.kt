/*
 * Zero-argument function selected by kind. Kind 0 applies inset margins to a confirmation sheet's
 * action buttons and returns Unit. Kind 1 returns an AgreementDocumentsViewModel scoped to a
 * recovery code verification fragment, and any other value returns a RecoveryViewModel scoped to
 * an email confirmation error fragment. Each branch casts the fragment, so a mismatched pair
 * throws ClassCastException.
 */
package app.lambdas

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.login.presentation.RecoveryViewModel
import app.registration2.AgreementDocumentsViewModel
import ru.briverio.core.utils.applyWindowInsetMargins
import ru.briverio.login.presentation.recovery.RecoveryNewPhoneCodeVerificationFragment
import ru.briverio.login.presentation.recovery.simple.SimpleEmailConfirmationErrorFragment
import ru.briverio.service.transferMoney.presentation.old.MoneyTransferConfirmationBottomSheet

class ViewModelProviderSupplier(private val kind: Int, private val fragment: Fragment) : Function0<Any> { 
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val sheet = fragment as MoneyTransferConfirmationBottomSheet
                sheet.binding.serviceConfirmationActionButtons.applyWindowInsetMargins(2)
                Unit
            }
            1 -> {
                val fragment = fragment as RecoveryNewPhoneCodeVerificationFragment
                val f = fragment.viewModelFactory

                // The fragment's own factory builds the view model the first time; later calls on
                // the same fragment get the stored instance.
                ViewModelProvider(fragment, f).get(AgreementDocumentsViewModel::class.java)
            }
            else -> {
                val fragment = fragment as SimpleEmailConfirmationErrorFragment
                ViewModelProvider(fragment, fragment.viewModelFactory).get(RecoveryViewModel::class.java)
            }
        }
    } 
}
