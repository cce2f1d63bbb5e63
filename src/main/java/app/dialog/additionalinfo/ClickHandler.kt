/*
 * Dispatches a click by type. Type 0 dismisses AdditionalInfoDialogFragment, and types 1 and 2
 * navigate Back through the view model of PaymentPolFragment or ProfileFragment. Any other type
 * navigates Back through TelvaVexStatusFragment's paymentStatusViewModel.
 */
package app.dialog.additionalinfo

import android.view.View
import androidx.fragment.app.Fragment
import app.navigation.NavigationCommand
import ru.briverio.paymentspol.presentation.PaymentPolFragment
import ru.briverio.paymentsrou.presentation.card.TelvaVexStatusFragment
import ru.briverio.profile.main.presentation.ProfileFragment

class ClickHandler(val type: Int, val target: Fragment) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            // The target must be the fragment class that matches the type, otherwise the cast
            // throws ClassCastException.
            0 -> (target as AdditionalInfoDialogFragment).dismiss()
            1 -> (target as PaymentPolFragment).viewModel.navigator.navigate(NavigationCommand.Back)
            2 -> (target as ProfileFragment).viewModel.navigator.navigate(NavigationCommand.Back)
            else -> (target as TelvaVexStatusFragment).paymentStatusViewModel.navigator.navigate(NavigationCommand.Back)
        }
    }
}
