/*
 * Defers building a value behind a no-argument function, with the branch fixed by the kind given
 * at construction. The untyped target is cast to the type that branch expects, so a mismatched
 * pairing throws ClassCastException.
 */
package app.dashboard.state

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.functions.Flow
import ru.briverio.dashboard.presentation.DashboardFragment
import ru.briverio.dashboard.presentation.DashboardViewModel

// Kind 0 builds the payment state LiveData of a home-details view model; any other kind creates the dashboard view model.
class DashboardLambda(val kind: Int, val target: Any?) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val viewModel = target as BaseHomeDetailsViewModel
                val collector = BaseHomeDetailsViewModel.PaymentStateCollector(viewModel, null)
                // The LiveData collects in the view model scope's context, so collection is bound
                // to that scope's lifetime.
                Flow(collector).asLiveData(viewModel.viewModelScope.coroutineContext)
            }
            else -> {
                val fragment = target as DashboardFragment
                // The provider returns the DashboardViewModel already held for this fragment. It
                // uses the factory only when none exists.
                ViewModelProvider(fragment, fragment.viewModelFactory)
                    .get(DashboardViewModel::class.java)
            }
        }
    }
}
