package providers

import androidx.lifecycle.ViewModelProvider
import ru.briverio.login.presentation.signUp.registration.RegistrationViewModel
import ru.briverio.login.presentation.signUp.registration.SignUpEmailVerificationFragment

/** The e-mail code page's view model (kind 1), made by the page's factory and kept by the page. */
class SignUpEmailVerificationFragmentViewModel(
    private val kind: Int,
    private val fragment: SignUpEmailVerificationFragment,
) : () -> RegistrationViewModel {
    override fun invoke(): RegistrationViewModel =
        ViewModelProvider(fragment, fragment.viewModelFactory)[RegistrationViewModel::class.java]
}
