/*
 * Resolves a view model lazily through ViewModelProvider, using the owner fragment's
 * viewModelFactory. The kind value decides which fragment type owner is cast to and which view
 * model class is requested.
 */
package payphone.result

import androidx.lifecycle.ViewModelProvider
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.dashboard.presentation.DashboardFragment
import ru.briverio.dashboard.presentation.QuickActionsViewModel
import ru.briverio.service.phone.presentation.result.ErrorPayPhoneFragment

// Creates the view model of the fragment selected by kind.
class ViewModelFactoryProvider(val owner: BaseNavigationFragment, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        when(kind) {
            // Kind 0 expects owner to be an ErrorPayPhoneFragment; any other owner throws a
            // ClassCastException.
            0 -> {
            val factory = (owner as ErrorPayPhoneFragment).viewModelFactory
            return ViewModelProvider(owner, factory).get(ErrorPayPhoneViewModel::class.java)
        }
            else -> {
            val factory = (owner  as DashboardFragment).viewModelFactory
            return ViewModelProvider(owner, factory).get(QuickActionsViewModel::class.java)
        }
        }
    }
}
