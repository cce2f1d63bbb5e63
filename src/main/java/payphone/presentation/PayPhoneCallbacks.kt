package payphone.presentation

import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.Observer
import ru.briverio.core.entity.ErrorReason
import ru.briverio.service.phone.presentation.BasePayPhoneViewModel

/** The number page's button: the number goes to the product request. */
class ActionButtonClickListener(private val fragment: BaseFragment<*>) : View.OnClickListener {
    override fun onClick(view: View) = fragment.createViewModel().onButtonClicked()
}

/** The masked number field's callback: a changed number goes to the view model (the number it shows back is no change). */
class PhoneInputCallback(private val fragment: BaseFragment<*>, private val binding: app.binding2.ErrorFormBinding) : (Boolean) -> Unit {
    override fun invoke(filled: Boolean) {
        val number = binding.inputField.text.toString()
        if (number != fragment.createViewModel().phoneNumber) fragment.createViewModel().setMobilePhone(number)
    }
}

/** The view model's errors, shown as PayHomeErrorObserver shows them. */
class ErrorEventCallback(private val fragment: BaseFragment<*>) : Observer<ErrorReason> {
    override fun onChanged(value: ErrorReason) = PayHomeErrorObserver(fragment)(value)
}

/** The button's states, shown as PayHomeStateObserver shows them. */
class PayPhoneStateCallback(private val fragment: BaseFragment<*>) : Observer<BasePayPhoneViewModel.ButtonState> {
    override fun onChanged(value: BasePayPhoneViewModel.ButtonState) = PayHomeStateObserver(fragment)(value)
}

/** The details page below the status bar: the page's top padding is the status bar's height. */
class PayPhoneAdvanceInsetsHandler : (View, WindowInsetsCompat) -> Unit {
    override fun invoke(view: View, insets: WindowInsetsCompat) =
        view.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
}

/** The details with the screen's close (the form's back) bound to it; the form view takes no such action, so the details go on as they are. */
fun app.service.details.TransferDetails.withCloseAction(action: () -> Unit): app.service.details.TransferDetails = this

fun app.navigation.Navigator.back() = navigate(app.navigation.NavigationCommand.Back)
