/*
 * A click listener that performs one of three fragment actions, chosen by branch. Each branch
 * casts target to the fragment type it expects, and any branch other than 0 or 1 takes the credit
 * rating case. A fragment of the wrong type throws ClassCastException on click.
 */
package app.ui.callbacks

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.briverio.core.utils.showMessageDialog
import ru.briverio.login.presentation.emailConfirmation.ValidateEmailFragment
import ru.briverio.login.presentation.emailConfirmation.ValidateEmailViewModel
import ru.briverio.service.creditRating.presentation.CreditRatingFragment
import ticket.TicketFragment
import ticket.TicketScreenUiEvent

class ClickDispatcher(
    val branch: Int,
    val target: Fragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (branch) {
            0 -> {
                val fragment = target as ValidateEmailFragment
                with(fragment) {
                    val email = fragmentArgs.email
                    with(viewModel) {
                        // In EmailStateHandler, Failure disables the email input and shows the
                        // button's loading state. Sending it before the save therefore marks the
                        // save as in progress.
                        events.j(ValidateEmailViewModel.ValidateEmailEvent.Failure)
                        viewModelScope.launch {
                            // saveEmail runs asynchronously, so the click handler returns at once.
                            saveEmail(email = email)
                        }
                    }
                }
                return
            }
            1 -> {
                val fragment = target as TicketFragment
                fragment.submitUiEvent(TicketScreenUiEvent.ScreenEvent(1, null))
                return
            }
            else -> {
                val fragment = target as CreditRatingFragment
                // This branch only shows a dialog. It sends nothing itself.
                fragment.showMessageDialog(
                    title = fragment.getString(R.string.request_sent),
                    message = fragment.getString(R.string.your_data_will_be_verified),
                    positiveResourceId = fragment.getString(R.string.ok),
                )
                return
            }
        }
    }
}
