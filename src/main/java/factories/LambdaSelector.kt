/*
 * target must be the type that the branch for type casts to: a LoginFragmentImpl for 0, a
 * HomeDetailsPaymentFragment for 1, and a ServiceDetailsView for any other value, whose operation
 * details view flips its expanded state with animation.
 */
package factories

import androidx.lifecycle.ViewModelProvider
import app.dashboard.state.HomeDetailsPaymentFragment
import app.tabs.DetailPaymentAdapter
import ru.briverio.login.presentation.login.defaultImpl.LoginFragmentImpl
import ru.briverio.service.common.presentation.view.serviceDetails.ServiceDetailsView

/**
 * Runs one of several small actions on [target], chosen by [type].
 */
class LambdaSelector(
    private val type: Int,
    private val target: Any
) : () -> Any {

    override fun invoke(): Any {
        return when (type) {
            0 -> {
                val fragment = target as LoginFragmentImpl
                // With the fragment as store owner, repeated calls return the same
                // LoginNavigationViewModel while that fragment's store lives.
                ViewModelProvider(fragment, fragment.viewModelFactory).get(LoginNavigationViewModel::class.java)
            }
            1 ->
                DetailPaymentAdapter(target as HomeDetailsPaymentFragment)
            else ->
                (target as ServiceDetailsView).binding.operationDetailsView.run { setExpandedWithAnimation(expanded.not()) }
        }
    }
}
