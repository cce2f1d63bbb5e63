/*
 * Click handler that chooses by action code: 0 goes back from the payment status screen, and any
 * other value navigates from the dashboard by a fixed action id.
 */
package app.nav.paymentstatus

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import app.navigation.NavigationCommand
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.dashboard.presentation.DashboardFragment
import ru.briverio.paymentsbg.presentation.PaymentStatusBgFragment

class StatusClickListener(private val fragment: BaseNavigationFragment, private val action: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val fr = fragment as PaymentStatusBgFragment
                fr.paymentStatusViewModel.navigator.navigate(NavigationCommand.Back)
            }
            else  -> {
                // Unlike in NavClickListener, code 1 also lands here, so the fragment must then be
                // a DashboardFragment.
                val fr = fragment as DashboardFragment
                fr.mainViewModel.navigator.navigate(
                    NavigationCommand.To(ActionOnlyNavDirections(2131361960))
                )
            }
        }


    }
}
