/*
 * Function0 class whose id decides which of four behaviours runs on the held object. Id 0 returns
 * a loading fragment's view-model factory. Id 1 fetches ServicesViewModel2 through a
 * ViewModelProvider scoped to the services fragment. Id 2 builds a MediatorLiveData for a
 * quick-actions view model. Any other id sends a Back navigation command. The held object must be
 * the type that the chosen id casts to, or invoke throws ClassCastException.
 */
package app.virtualcard.ui

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import app.navigation7.NavigationCommand
import reschedule.RouReschedulePaymentViewModel
import ru.briverio.dashboard.presentation.QuickActionsViewModel
import ru.briverio.service.main.presentation.ServicesFragment
import ru.briverio.service.main.presentation.ServicesViewModel2
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardLoading
import ticket.feature.StateOrDialogLambda

// The id selects which of the bodies below this instance runs
class ViewModelProviderLambda(val id: Int, val fragment: Any) :
    Function0<Any> {
    override fun invoke(): Any {
        return when (id) {
            0 -> (fragment as CreateVirtualCardLoading).viewModelFactory
            1 -> {
                val servicesFragment = fragment as ServicesFragment
                ViewModelProvider(servicesFragment, servicesFragment.viewModelFactory)
                    .get(ServicesViewModel2::class.java)
            }
            2 -> {
                val viewModel = fragment as QuickActionsViewModel
                // The live data starts at State.Initial. Each value emitted by the repository
                // storage is then passed to a StateOrDialogLambda, which holds the view model and
                // this result live data.
                val result = MediatorLiveData<Any>()
                result.value = QuickActionsViewModel.State.Initial
                val source = viewModel.repository.storage.observe()
                val onChanged = StateOrDialogLambda(viewModel, 1, result)
                result.addSource(source) { onChanged.invoke(it) }
                result
            }
            else -> {
                (fragment as RouReschedulePaymentViewModel).navigate(NavigationCommand.Back)
                Unit
            }
        }
    }
}
