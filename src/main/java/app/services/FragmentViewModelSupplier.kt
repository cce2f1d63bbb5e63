/*
 * Supplies an object for a host fragment, picked by kind. Kind 0 returns the ServicesViewModel
 * from a ViewModelProvider scoped to a ServicesDeeplinkScoringFragment host. Any other kind
 * returns the viewModelFactory of a SuccessConfirmationPayPhoneFragment host.
 */
package app.services

import androidx.lifecycle.ViewModelProvider
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.service.main.presentation.ServicesDeeplinkScoringFragment
import ru.briverio.service.main.presentation.ServicesViewModel as ServicesDeeplinkScoringViewModel
import ru.briverio.service.phone.presentation.result.SuccessConfirmationPayPhoneFragment

class FragmentViewModelSupplier(private val host: BaseNavigationFragment, private val kind: Int) :
    Function0<Any> {
    override fun invoke(): Any = when(kind) {
        0 -> {
            // A host of any other class throws ClassCastException here. The provider is scoped to
            // the fragment, so repeated calls get the same view model.
            val factory = (host as ServicesDeeplinkScoringFragment).viewModelFactory
            ViewModelProvider(host as ServicesDeeplinkScoringFragment, factory).get(ServicesDeeplinkScoringViewModel::class.java)
        }
        else -> (host as SuccessConfirmationPayPhoneFragment).viewModelFactory
    }
}
