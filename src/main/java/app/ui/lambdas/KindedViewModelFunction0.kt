/*
 * Supplies fragment-scoped objects chosen by kind. Kinds 0 and 1 return view models, kind 2
 * applies insets, and other kinds return a factory. Because the result is Any, each caller must
 * know which kind it created and cast the result to match.
 */
package app.ui.lambdas

import androidx.lifecycle.ViewModelProvider
import app.di.factories2.NavigatingViewModel
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.login.presentation.signIn.SignInEmailConfirmationErrorFragment
import ru.briverio.profile.chat.presentation.SupportFragment
import ru.briverio.service.virtualCard.presentation.VirtualCardMainFragment
import ru.briverio.service.virtualCard.presentation.ePin.CreateVirtualCardSetEPinFragment

class KindedViewModelFunction0(private val owner: BaseNavigationFragment, private val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        val fragment = owner
        when (kind) {
            0 -> {
                val viewModelFactory = (fragment as SupportFragment).viewModelFactory
                // ViewModelProvider keyed to the fragment returns the same
                // SupportNavigatorViewModel on repeated calls while that fragment's store lives,
                // and uses the factory only to create the first instance.
                return ViewModelProvider(fragment, viewModelFactory).get(
                  SupportNavigatorViewModel::class.java
                )
            }
            1 -> {
                val viewModelFactory = (fragment as SignInEmailConfirmationErrorFragment).viewModelFactory
                // The navigating view model is scoped to the error fragment, so it is created
                // through that fragment's own factory.
                return ViewModelProvider(fragment, viewModelFactory).get(NavigatingViewModel::class.java)
            }
            2 -> {
                fragment as VirtualCardMainFragment

                // The outer layout is padded with mode 1 and the scroll view inside it with mode
                // 2. This kind then falls through to return Unit.
                fragment.binding.mainVirtualCardLayout.applyWindowInsetPadding(1)
                fragment.binding.mainVirtualCardNestedScrollView.applyWindowInsetPadding(2)

            }
            else -> {
                // This kind returns the factory itself rather than a view model, leaving creation
                // to the caller.
                return (fragment as CreateVirtualCardSetEPinFragment).viewModelFactory
            }
        }
        return Unit
    }
}
