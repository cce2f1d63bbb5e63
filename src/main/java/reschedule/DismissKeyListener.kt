package reschedule

import android.content.DialogInterface
import android.view.KeyEvent
import app.navigation.NavigationCommand
import com.effective.payments.presentation.reschedule.RescheduleConfirmationBottomSheet

/** Back key of the reschedule confirmation sheet: closes it unless the request is running. */
class DismissKeyListener(
    private val sheet: RescheduleConfirmationBottomSheet,
) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK || event.action != KeyEvent.ACTION_UP) return false
        if (!sheet.viewModel.isLoading) sheet.viewModel.navigator.navigate(NavigationCommand.Back)
        return true
    }
}
