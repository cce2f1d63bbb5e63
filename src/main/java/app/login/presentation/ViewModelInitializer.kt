/*
 * Merges two callbacks on a BaseNavigationFragment, chosen by id. Id 0 returns the
 * SimpleRecoveryCreatePinCodeViewModel scoped to the recovery PIN fragment, built through that
 * fragment's viewModelFactory. Any other id finds a view by resource id in the registration
 * fragment, applies window-inset padding to it and returns Unit.
 */
package app.login.presentation

import android.view.View
import androidx.lifecycle.ViewModelProvider
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.login.presentation.recovery.simple.SimpleRecoveryCreatePinCodeFragment
import ru.briverio.login.presentation.signUp.registration.RegistrationFragment

// id selects which of the merged callbacks runs.
class ViewModelInitializer(private val fragment: BaseNavigationFragment, private val id: Int) : () -> Any {

    override fun invoke(): Any {
        return when (id) {

            0 -> {
                val pinFragment = fragment as SimpleRecoveryCreatePinCodeFragment
                // ViewModelProvider reuses an existing view model for this fragment or creates one
                // with the factory.
                ViewModelProvider(pinFragment, pinFragment.viewModelFactory)
                    .get(SimpleRecoveryCreatePinCodeViewModel::class.java)
            }
            else -> {
                (fragment as RegistrationFragment).requireView()
                    .findViewById<View>(2131364567)
                    .applyWindowInsetPadding(1)
                Unit
            }
        }
    }
}
