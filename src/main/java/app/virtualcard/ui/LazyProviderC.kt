/*
 * Lazy provider keyed by kind. With 0 it sends Validate to a CreateVirtualCardInfoFragment's view
 * model. With 1 it creates a ServiceInfoDialog from a ServicesFragment's context. Any other value
 * returns an ExtendedPayPhoneFragment's view-model factory.
 */
package app.virtualcard.ui

import app.dialogs.ServiceInfoDialog
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.service.main.presentation.ServicesFragment
import ru.briverio.service.phone.presentation.ExtendedPayPhoneFragment
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardInfoFragment
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardViewModel

class LazyProviderC(
    context: BaseNavigationFragment, private val kind: Int
) : Function0<Any?> {
    private val fragment: BaseNavigationFragment = context

    override fun invoke(): Any? = when (kind) {
        0 -> {
            (fragment as CreateVirtualCardInfoFragment).viewModel.onAction(CreateVirtualCardViewModel.Action.Validate)
            Unit
        }
        // The dialog object is returned to the caller. requireContext throws IllegalStateException
        // if the fragment is not attached.
        1 -> ServiceInfoDialog((fragment as ServicesFragment).requireContext())
        else -> (fragment as ExtendedPayPhoneFragment).viewModelFactory
    }
}
