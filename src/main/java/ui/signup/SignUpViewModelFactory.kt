/*
 * Gives the fragment its SignUpViewModel, scoped to that fragment, so repeated calls while the
 * fragment lives return the same stored instance.
 */
package ui.signup

import androidx.lifecycle.ViewModelProvider

import ru.briverio.login.presentation.signUp.SignUpFragment
import ru.briverio.login.presentation.signUp.SignUpViewModel

class SignUpViewModelFactory(val fragment: SignUpFragment) : Function0<SignUpViewModel> {
    override fun invoke(): SignUpViewModel {
        // fragment.viewModelFactory is read on each call, so it must be set before the first
        // invoke; later calls reuse the stored view model and do not create a new one.
        return ViewModelProvider(
            fragment,
            fragment.viewModelFactory
        ).get(SignUpViewModel::class.java)
    }
}
