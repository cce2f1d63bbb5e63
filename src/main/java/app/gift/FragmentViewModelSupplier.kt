/*
 * Supplies a value for one of three fragments, chosen by type. Type 0 returns GiftFragment's
 * view-model factory itself, not a view model. Type 1 returns a SignInViewModel, and any other
 * value returns a RegistrationErrorViewModel; both come from a ViewModelProvider scoped to the
 * target fragment. The target must be the fragment class that matches type, or the cast throws
 * ClassCastException.
 */
package app.gift

import androidx.lifecycle.ViewModelProvider
import app.registration2.RegistrationErrorViewModel
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.login.presentation.signIn.SignInFragment
import ru.briverio.login.presentation.signIn.SignInViewModel
import ru.briverio.login.presentation.signUp.registration.RegistrationErrorFragment
import ru.briverio.service.gift.presentation.GiftFragment

class FragmentViewModelSupplier(
    private val target: BaseNavigationFragment,
    private val type: Int,
) : () -> Any {
    override fun invoke(): Any = when (type) {
        0 -> (target as GiftFragment).viewModelFactory
        // ViewModelProvider returns the instance already held in the fragment's store if one
        // exists, so repeated calls share one view model.
        1 -> (target as SignInFragment).let { fragment ->
            ViewModelProvider(fragment, fragment.viewModelFactory)
                .get(SignInViewModel::class.java)
        }
        else -> (target as RegistrationErrorFragment).let { fragment ->
            ViewModelProvider(fragment, fragment.viewModelFactory)
                .get(RegistrationErrorViewModel::class.java)
        }
    }
}
