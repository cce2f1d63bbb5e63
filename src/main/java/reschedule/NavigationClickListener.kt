package reschedule

import android.view.View
import app.navigation.NavigationCommand
import com.effective.payments.presentation.reschedule.ReschedulePaymentFragment

/** The reschedule screen's toolbar navigation icon: back. */
class NavigationClickListener(private val fragment: ReschedulePaymentFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.viewModel.navigator.navigate(NavigationCommand.Back)
    }
}
