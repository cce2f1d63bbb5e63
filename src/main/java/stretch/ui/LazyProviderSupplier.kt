/*
 * Runs one of four deferred actions chosen by kind and casts target to the type that action needs.
 * Kinds 0 to 2 perform a UI side effect and return Unit, while any other kind returns the
 * fragment's RegistrationEmailConfirmationViewModel.
 */
package stretch.ui

import androidx.lifecycle.ViewModelProvider
import lists.CodesListAction
import lists.CodesListViewModel
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.login.presentation.signUpV2.RegistrationEmailConfirmationFragment
import ru.briverio.login.presentation.signUpV2.RegistrationEmailConfirmationViewModel
import ru.briverio.service.stretch.presentation.StretchFragment
import ru.briverio.service.virtualCard.presentation.conditions.ConditionsVirtualCardFragment

class LazyProviderSupplier(
    val kind: Int,
    val target: Any?
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val fragment = target as StretchFragment
                fragment.binding.stretchRoot.applyWindowInsetPadding(1)
                return Unit
            }

            1 -> {
                (target as CodesListViewModel).dispatch(CodesListAction.StatusDone)
                return Unit
            }

            2 -> {
                (target as ConditionsVirtualCardFragment).showLoading()
                return Unit
            }

            else -> {
                // ViewModelProvider keeps view models in the fragment's store, so repeated calls
                // return the same instance and only the first one uses viewModelFactory to create
                // it.
                val fragment = target as RegistrationEmailConfirmationFragment
                return ViewModelProvider(fragment, fragment.viewModelFactory).get(
                    RegistrationEmailConfirmationViewModel::class.java
                )
            }
        }
    }
}
