package reschedule

import android.view.View
import app.navigation.NavigationCommand
import com.effective.payments.presentation.reschedule.RescheduleConfirmationBottomSheet

/** The sheet's cancel button: closes it unless the request is running. */
class PrimaryClickListener(
    private val sheet: RescheduleConfirmationBottomSheet,
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!sheet.viewModel.isLoading) sheet.viewModel.navigator.navigate(NavigationCommand.Back)
    }
}
