/*
 * Supplies the RegistrationViewModel scoped to the registration fragment. The fragment's
 * viewModelFactory creates it on the first request, and ViewModelProvider reuses it for later
 * calls on the same fragment.
 */
package app.login.registration

import androidx.lifecycle.ViewModelProvider
import ru.briverio.login.presentation.signUpV2.RegistrationFragment
import ru.briverio.login.presentation.signUpV2.RegistrationViewModel

class RegistrationViewModelProvider(private val fragment: RegistrationFragment) : () -> RegistrationViewModel {

    override fun invoke(): RegistrationViewModel {
        val provider = fragment.viewModelFactory

        return ViewModelProvider(fragment, provider).get(RegistrationViewModel::class.java)
    }
}
