/*
 * Does provider work for the same two screens, chosen by type. Type 0 returns the
 * SignInInputViewModel scoped to the PIN creation fragment and built by its factory. Any other
 * type applies window inset padding to the finalization screen's error state view and returns
 * Unit.
 */
package app.di.factories2

import androidx.lifecycle.ViewModelProvider
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.login.presentation.signIn.SignInInputViewModel
import ru.briverio.login.presentation.signIn.SingInCreatePinCodeFragment
import ru.briverio.login.presentation.signUpV2.europe.EuropeFinalizationFragment

class ViewProviderFunction(val fragment: BaseNavigationFragment, val type: Int): Function0<Any?> {

    override operator fun invoke(): Any? {
        return when (type) {
            0 -> {
                // Casting throws when type 0 is paired with a fragment of another class.
                fragment as SingInCreatePinCodeFragment
                ViewModelProvider(
                    fragment,
                    fragment.viewModelFactory
                ).get(
                    SignInInputViewModel::class.java)
            }
        else -> {
            // Any type other than 0 lands here, so the fragment must be a
            // EuropeFinalizationFragment.
            fragment as EuropeFinalizationFragment
            val errorState = fragment.binding.registrationFinalizationHandlerErrorStateView
            errorState.applyWindowInsetPadding(519)
            Unit
        }
        }
    }
}
