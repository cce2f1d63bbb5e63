/*
 * A zero-argument function whose result depends on kind. Kinds 0 to 2 return the view model
 * factory of the matching fragment type. Any other kind applies window inset padding to the
 * registration screen's app bar and scroll view, then returns Unit. The fragment must have the
 * type its kind expects, or the cast throws.
 */
package stretch.ui

import androidx.fragment.app.Fragment
import tormezo.BaseTormeZoDialog
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.login.presentation.signUpV2.RegistrationFragment
import ru.briverio.service.stretch.presentation.StretchNotAccessFragment
import ru.briverio.service.virtualCard.presentation.conditions.ConditionsVirtualCardFragment

class ViewModelFactoryProvider(private val kind: Int, private val fragment: Fragment): () -> Any {

    override fun invoke(): Any = when(kind) {
        0 -> (fragment as StretchNotAccessFragment).viewModelFactory
        1 -> (fragment as BaseTormeZoDialog).viewModelProviderFactory
        2 -> (fragment as ConditionsVirtualCardFragment).viewModelFactory
        else -> {
            val registrationFragment = fragment as RegistrationFragment
            with(registrationFragment.binding) {
                signInV2AppBarLayout.applyWindowInsetPadding(1)
                signUpProfileScrollView.applyWindowInsetPadding(10)
            }
            // Unit keeps this branch valid for the Any return type.
            Unit
        }
    }
}
