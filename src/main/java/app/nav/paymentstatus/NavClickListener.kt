/*
 * Handles clicks for three screens, choosing behaviour by the action code given at construction.
 * The fragment must be the type that code expects, or the cast throws ClassCastException.
 */
package app.nav.paymentstatus

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import app.navigation.NavigationCommand
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.dashboard.presentation.DashboardFragment
import ru.briverio.paymentsbg.presentation.PaymentStatusBgFragment
import ru.briverio.paymentspol.presentation.PaymentPolFragment

class NavClickListener(private val fragment: BaseNavigationFragment, private val action: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            // On the payment status screen, a success just goes back, while a failure opens the
            // LorvaLio screen again with the same provider, amount and loanGuid.
            0 -> {
                val fr = fragment as PaymentStatusBgFragment
                val nav: NavigationCommand =
                    if (fr.args.payParams.isSuccess) {
                        NavigationCommand.Back
                    } else {
                        NavigationCommand.To(
                            ActionPaymentStatusBgFragmentToLorvaLioFragment(
                                fr.args.provider,
                                fr.args.amount,
                                fr.args.loanGuid
                            )
                        )
                    }
                fr.paymentStatusViewModel.navigator.navigate(nav)
            }
            1 -> {
                val fr = fragment as PaymentPolFragment
                // Only resolves the view model; this click triggers no navigation
                fr.viewModel
            }
            else -> {
                // Any code other than 0 or 1 (for example 2) treats the fragment as
                // DashboardFragment and navigates by a fixed action id with no arguments.
                val fr = fragment as DashboardFragment
                fr.mainViewModel.navigator.navigate(
                    NavigationCommand.To(
                        ActionOnlyNavDirections(2131361960)
                    )
                )
            }
        }

    }

}
