/*
 * Runs one of two actions on a navigation fragment, chosen by an integer type. Type 0 treats the
 * fragment as the PIN creation screen and navigates back through its input view model, returning
 * Unit. Any other value treats it as the Europe finalization screen and returns its
 * FinalizationViewModel from the fragment's factory.
 */
package app.di.factories2

import androidx.lifecycle.ViewModelProvider
import app.signup.europe.FinalizationViewModel
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.login.presentation.signIn.SignInInputViewModel
import ru.briverio.login.presentation.signIn.SingInCreatePinCodeFragment
import ru.briverio.login.presentation.signUpV2.europe.EuropeFinalizationFragment
import app.navigation.NavigationCommand

class ViewActionFunction(val fragment: BaseNavigationFragment, val type: Int): Function0<Any?> {

    override operator fun invoke(): Any? {
        return when (type) {
            0 -> {
                // The smart cast throws ClassCastException when the fragment is a different
                // screen, so type and fragment must match.
                fragment as SingInCreatePinCodeFragment
                // viewModelHolder must already hold a SignInInputViewModel, or this cast fails.
                val inputViewModel = fragment.viewModelHolder.value as SignInInputViewModel
                inputViewModel.navigator.navigate(NavigationCommand.Back)
                Unit
            }
        else -> {
            fragment as EuropeFinalizationFragment
            ViewModelProvider(fragment, fragment.viewModelFactory)[FinalizationViewModel::class.java]
        }
        }
    }
}
