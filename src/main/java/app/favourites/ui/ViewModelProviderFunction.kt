/*
 * Produces one of three objects on demand, chosen by type. Type 0 builds the favourites view state
 * as LiveData and fires the first request. That state comes from flat-mapping repeat requests
 * through StateFlatMapper in the view model's scope. Type 1 finds the nearest RegistrationFragment
 * ancestor of the email verification fragment and returns its RegistrationViewModel. Other types
 * get the reschedule payment view model from the fragment's own provider.
 */
package app.favourites.ui

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.flatMapLatest
import ru.briverio.login.presentation.signUp.registration.RegistrationFragment
import ru.briverio.login.presentation.signUp.registration.RegistrationViewModel
import ru.briverio.login.presentation.signUp.registration.SignUpEmailVerificationFragment
import ru.briverio.paymentsrou.presentation.reschedule.RouReschedulePaymentFragment
import ru.briverio.profile.favourites.presentation.FavouritesViewModel
import reschedule.RouReschedulePaymentViewModel

class ViewModelProviderFunction(val type: Int, val target: Any): () -> Any {
    override operator fun invoke(): Any {
        return when (type) {
            0 -> {
                target as FavouritesViewModel
                // flatMapLatest cancels the flow of the previous request when a new repeat request
                // arrives, so only the latest request feeds the state.
                val viewState = target.repeatRequests.flatMapLatest(
                    FavouritesViewModel.StateFlatMapper(
                        null,
                        target
                    )
                ).asLiveData(target.viewModelScope.coroutineContext)
                // Runs after the pipeline is set up, so each call with type 0 also calls
                // onRepeatRequestClicked once.
                target.onRepeatRequestClicked()
                viewState
            }
            1 -> {
                target as SignUpEmailVerificationFragment
                val factory = target.viewModelFactory
                var parentFragment = target.parentFragment
                while (parentFragment != null) {
                    // The check compares exact classes, so a subclass of RegistrationFragment is
                    // skipped and the walk continues upward.
                    if (parentFragment.javaClass == RegistrationFragment::class.java) {
                        break
                    }
                    parentFragment = parentFragment.parentFragment
                }
                // A null here means the walk reached the top without a match, and no owner exists
                // to scope the view model to.
                if (parentFragment == null) {
                    throw IllegalStateException("Can not find parent")
                } else {
                    // The provider is scoped to the parent, so every fragment under the same
                    // registration fragment gets the same view model instance.
                    ViewModelProvider(
                        parentFragment,
                        factory
                    ).get(
                        RegistrationViewModel::class.java)
                }
            }
            else -> {
                target as RouReschedulePaymentFragment
                ViewModelProvider(
                    target,
                    target.viewModelFactory
                ).get(
                    RouReschedulePaymentViewModel::class.java)
            }
        }
    }
}
