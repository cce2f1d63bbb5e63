/*
 * Packs two no-argument actions into one function object, picked by an integer kind and run on an
 * untyped target.
 */
package app.login.ui

import androidx.lifecycle.ViewModelProvider
import directions.ActionDirections
import app.navigation.NavigationCommand
import app.registration2.RegistrationErrorViewModel
import ru.briverio.login.presentation.pincode.PinCodeViewModel
import ru.briverio.login.presentation.signUpV2.SignUpV2ErrorFragment

class ActionSupplier(
    val kind: Int,
    val target: Any?,
) : () -> Any? {
    override fun invoke(): Any? {
        // Kind 0 navigates from a PinCodeViewModel and yields Unit; any other kind casts the
        // target to SignUpV2ErrorFragment and yields its RegistrationErrorViewModel.
        return when (kind) {
            0 -> { (target as PinCodeViewModel).navigator.navigate(NavigationCommand.To(
                ActionDirections(2131363794))); Unit }
            else -> {
                val fragment = target as SignUpV2ErrorFragment
                ViewModelProvider(fragment, fragment.viewModelFactory)
                    .get(RegistrationErrorViewModel::class.java)
            }
        }
    }
}
