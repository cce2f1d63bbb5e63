/*
 * One click listener serves two screens and picks its behaviour by the type given at construction.
 * For type 0 it opens a confirmation dialog on the ProfileFragment, and the button result goes to
 * a ProfileDialogAction. For any other type it reads the status of the current payment on a
 * TelvaVexStatusFragment. Depending on that status it either navigates back or starts the
 * action-button work in the view model's scope.
 */
package app.profile.screens

import android.view.View
import androidx.lifecycle.viewModelScope
import app.navigation.NavigationCommand
import app.textinput.actions.ProfileDialogAction
import kotlinx.coroutines.launch
import paymentcard2.ActionButtonClickedCoroutine
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.utils.showAlertDialogFragment
import ru.briverio.paymentsrou.presentation.card.TelvaVexStatusFragment
import ru.briverio.paymentsrou.presentation.card.TelvaVexStatusViewModel
import ru.briverio.profile.main.presentation.ProfileFragment

/**
 * The target must be the fragment class that type expects, or onClick throws ClassCastException.
 */
class ProfileMenuClickListener(val target: BaseNavigationFragment, val type: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Type 0 expects a ProfileFragment. Every other value expects a TelvaVexStatusFragment.
        when (type) {
            // Case 0: ProfileFragment click
            0 -> {
                val targetFragment = target as ProfileFragment

                // Showing a confirmation dialog
                showAlertDialogFragment(
                    target = targetFragment,
                    title = targetFragment.getString(2132017545),
                    message = targetFragment.getString(2132017548),
                    positiveString = 2132017748,
                    negativeString = 2132017744,
                    listener = ProfileDialogAction(2, targetFragment)
                )
            }
            // Default case: TelvaVexStatusFragment action button click
            else -> {
                val targetFragment = target as TelvaVexStatusFragment
                val viewModel = targetFragment.paymentStatusViewModel
                // The payment id comes from the fragment's navigation arguments and selects which
                // status entry is read below.
                val paymentId = targetFragment.navArgsLazy.value.paymentStatusParams.id

                // Dispatching action based on status
                val currentStatus = viewModel.statusLiveData.getValue(paymentId).value

                // Idle and Error both leave the screen and Ready starts the action. Any other
                // status, including a null value, makes the click do nothing.
                if (currentStatus is TelvaVexStatusViewModel.TelvaVexStatus.StatusIdle ||
                    currentStatus is TelvaVexStatusViewModel.TelvaVexStatus.StatusError) {
                    // Navigating back if idle or error
                    viewModel.navigator.navigate(NavigationCommand.Back)
                } else if (currentStatus is TelvaVexStatusViewModel.TelvaVexStatus.StatusReady) {
                    // Launching coroutine if ready
                    viewModel.viewModelScope.launch {
                        // The work is created inside a coroutine in viewModelScope, which is
                        // cancelled when the view model is cleared.
                        ActionButtonClickedCoroutine(paymentId, viewModel)
                    }
                }
            }
        }
    }
}
