/*
 * Dispatches on kind to one of two fragment actions: kind 0 applies window-inset margins to a gift
 * message fragment's action button, and any other kind returns the registration view model scoped
 * to a registration fragment.
 */
package app.gift

import androidx.lifecycle.ViewModelProvider
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.utils.applyWindowInsetMargins
import ru.briverio.login.presentation.signUp.registration.RegistrationFragment
import ru.briverio.login.presentation.signUp.registration.RegistrationViewModel
import ru.briverio.service.gift.presentation.GiftMessageFragment

class ActionLambda(val target: BaseNavigationFragment, val kind: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                (target as GiftMessageFragment).binding.actionButton.applyWindowInsetMargins(2)
                return Unit
            }

            else -> {
                val fragment = target as RegistrationFragment
                // ViewModelProvider returns the instance already stored for this fragment, so
                // repeated calls share one view model.
                return ViewModelProvider(fragment, fragment.viewModelFactory).get(RegistrationViewModel::class.java)
            }

        }
    }
}
