package functions

import androidx.lifecycle.ViewModelProvider
import ru.briverio.login.presentation.signUp.registration.RegistrationViewModel
import ru.briverio.login.presentation.signUp.registration.SignUpInputPhoneFragment

/** The phone page's view model (kind 2), made by the page's factory and kept by the page. */
class SignUpInputPhoneFragmentViewModel(
    private val kind: Int,
    private val fragment: SignUpInputPhoneFragment,
) : () -> RegistrationViewModel {
    override fun invoke(): RegistrationViewModel =
        ViewModelProvider(fragment, fragment.viewModelFactory)[RegistrationViewModel::class.java]
}
