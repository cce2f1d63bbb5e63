/*
 * A click listener with two actions chosen by branch. Branch 0 saves the email typed into an
 * AddEmailFragment's form. Any other branch navigates from a payment schedule adapter. target and
 * extra are cast to the types each branch expects, so a mismatch throws ClassCastException.
 */
package app.ui.callbacks

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import app.pelderix.PaymentScheduleUi
import app.navigation.navigateByLanguage
import ui.binding2.ToolbarFormBinding
import pelderix.success.PaymentScheduleAdapter
import kotlinx.coroutines.launch
import ru.briverio.login.presentation.emailConfirmation.AddEmailFragment
import ru.briverio.login.presentation.emailConfirmation.AddEmailViewModel

class ClickListenerAction(
    val target: Any?,
    val branch: Int,
    val extra: Any?,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (branch) {
            0 -> {
                val fragment = target as AddEmailFragment
                val binding = extra as ToolbarFormBinding
                val viewModel = fragment.viewModel
                // The text is read at click time, before the coroutine starts, so later edits do
                // not change the saved value.
                val email = binding.editText.text.toString()
                // Success is emitted before saveEmail runs, not after it completes.
                viewModel.events.j(AddEmailViewModel.AddEmailEvent.Success)
                with(viewModel) {
                    viewModelScope.launch {
                        saveEmail(email = email)
                    }
                }
                return Unit
            }
            else -> {
                val adapter = target as PaymentScheduleAdapter
                val scheduleUi = extra as PaymentScheduleUi
                val viewModel = adapter.callback.viewModel
                // The view model is reached through the adapter's callback. The language and both
                // directions are passed on, and navigateByLanguage picks between them.
                navigateByLanguage(
                    viewModel.navigator,
                    viewModel.language,
                    ActionOnlyNavDirections(2131362030),
                    ActionOnlyNavDirections(2131362031)
                )
                return Unit
            }
        }
    }
}
