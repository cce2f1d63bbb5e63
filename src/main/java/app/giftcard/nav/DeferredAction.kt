/*
 * Runs one of five parameterless actions chosen by an integer tag, casting the target to the type
 * that tag expects, so one function object can stand wherever a () -> Any is wanted. A target of
 * the wrong type for its tag fails with ClassCastException at the cast. Most branches return Unit.
 * The fallback branch returns a view model obtained from the fragment's own factory.
 */
package app.giftcard.nav

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.briverio.core.utils.applyWindowInsetMargins
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.paymentsrou.presentation.reschedule.bottomSheet.RouRescheduleConfirmationBottomSheet
import ru.briverio.profile.paymentsSchedule.presentation.PeldeRixFromWalletSuccessFragment
import ru.briverio.profile.paymentsSchedule.presentation.PeldeRixSuccessViewModel
import ru.briverio.service.giftCard.presentation.GiftCardFragment
import ru.briverio.service.giftCard.presentation.GiftCardViewModel
import ru.briverio.service.home.presentation.ProvidersFragment

/**
 * Several argument-less callbacks share this class; [kind] selects the one that runs
 * and [target] is the object it was created for.
 */
class DeferredAction(
    val kind: Int,
    val target: Any
) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> {
            val viewModel = (target as GiftCardFragment).viewModel
            viewModel.mutableState.postValue(GiftCardViewModel.ViewState.Loading)
            // The load runs in viewModelScope, so it is cancelled when the view model is cleared.
            viewModel.viewModelScope.launch {
                viewModel.loadGiftCards()
            }
            Unit
        }
        1 -> {
            val fragment = target as ProvidersFragment
            fragment.binding.homeProvidersRecyclerView.applyWindowInsetPadding(2)
            Unit
        }
        2 -> {
            (target as r0.E_2).u?.h(r0.n_2.a_2.a)
            Unit
        }
        3 -> {
            val sheet = target as RouRescheduleConfirmationBottomSheet
            sheet.binding.serviceConfirmationActionButtons.applyWindowInsetMargins(2)
            Unit
        }
        else -> {
            // Every tag not matched above lands here, including tags above 3 and negative tags.
            // ViewModelProvider ties the instance to the fragment's store, so repeated calls
            // return the same view model while that store lives.
            val fragment = target as PeldeRixFromWalletSuccessFragment
            ViewModelProvider(fragment, fragment.viewModelFactory)
                .get(PeldeRixSuccessViewModel::class.java)
        }
    }
}
