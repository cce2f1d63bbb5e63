/*
 * Zero-argument function whose action is chosen by kind. Kind 0 obtains a
 * TransferConfirmationViewModel scoped to a transfer confirmation sheet, and kind 1 reads a string
 * resource from a recovery fragment. Kind 2 runs the target as a () -> Unit, kind 3 applies window
 * inset padding to three sign-in views, and any other value pads a registration error root. Only
 * kinds 0 and 1 return a meaningful value; the rest return Unit.
 */
package app.lambdas

import androidx.lifecycle.ViewModelProvider
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.login.presentation.recovery.RecoveryNewPhoneCodeVerificationFragment
import ru.briverio.login.presentation.signIn.SignInFragment
import ru.briverio.login.presentation.signUp.registration.RegistrationErrorFragment
import ru.briverio.service.transferMoney.presentation.old.MoneyTransferConfirmationBottomSheet

class FragmentInitializer(private val kind: Int, private val target: Any) : Function0<Any> { 
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val sheet = target as MoneyTransferConfirmationBottomSheet
                // ViewModelProvider returns the instance already stored for the sheet if there is
                // one, so repeated calls share one view model.
                ViewModelProvider(sheet, sheet.viewModelFactory).get(TransferConfirmationViewModel::class.java)
            }
            // Raw string resource id
            1 -> (target as RecoveryNewPhoneCodeVerificationFragment).getString(2132017711)
            2 -> {
                @Suppress("UNCHECKED_CAST")
                (target as () -> Unit).invoke()
                Unit
            }
            3 -> {
                val fragment = target as SignInFragment
                fragment.binding.signInV2Root.applyWindowInsetPadding(2)
                fragment.binding.quratorWebView.applyWindowInsetPadding(519)
                fragment.binding.signInV2AppBarLayout.applyWindowInsetPadding(1)
                Unit
            }
            else -> {
                val fragment = target as RegistrationErrorFragment
                fragment.binding.root.applyWindowInsetPadding(1)
                Unit
            }
        }
    } 
}
