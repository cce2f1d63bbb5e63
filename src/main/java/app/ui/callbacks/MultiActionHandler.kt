/*
 * Dispatches on the integer selector to one of three unrelated actions, each casting context and
 * the argument to the types its branch needs. Branch 0 turns an ErrorReason into the confirm-email
 * Error state, which EmailStateObserver renders. Branch 1 copies a string to the clipboard and
 * confirms with a short toast. Any other selector renders a payments-schedule state. Content
 * refreshes the shift notice, description and list in place, while either error state goes to the
 * fragment's error display.
 */
package app.ui.callbacks

import android.content.ClipData
import android.content.ClipboardManager
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.pelderix.SchedulePaymentType
import compat.ContextServices
import pelderix.success.PaymentScheduleAdapter
import ru.briverio.core.common.BaseFragment
import ru.briverio.core.entity.ErrorReason
import ru.briverio.login.presentation.emailConfirmation.ConfirmEmailViewModel
import ru.briverio.profile.paymentsSchedule.presentation.PaymentsScheduleFragment
import ru.briverio.profile.paymentsSchedule.presentation.PaymentsScheduleViewModel

class MultiActionHandler(val factory: Int, val context: Any?) : Function1<Any?, Any?> {
    /** Reports an e-mail confirmation error, copies a promo code, or renders the payments schedule state. */
    override fun invoke(p1: Any?): Any? {
        when (factory) {
            0 -> {
                val viewModel = context as ConfirmEmailViewModel
                val reason = p1 as ErrorReason
                // Assigning the value makes observers of state, such as EmailStateObserver, show
                // reason.title under the input and re-enable resend.
                viewModel.state.value = ConfirmEmailViewModel.ConfirmEmailState.Error(reason)
                return Unit
            }
            1 -> {
                val fragment = context as BaseFragment
                val text = p1 as String
                val activity = fragment.requireActivity()
                val clip = ContextServices.getSystemService(activity, ClipboardManager::class.java) as ClipboardManager
                // The copied text also serves as the clip label.
                clip.setPrimaryClip(ClipData.newPlainText(text, text))
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(fragment.requireContext(), 2132017566, 0).show()
                return Unit
            }
            else -> {
                val fragment = context as PaymentsScheduleFragment
                val state = p1 as PaymentsScheduleViewModel.State
                if (state is PaymentsScheduleViewModel.State.Content) {
                    val items = state.items
                    val showDescription = state.showDescription
                    val isEditable = state.isEditable
                    val shiftDate = state.shiftDate
                    val isShifted = state.isShifted
                    val binding = fragment.binding
                    // isShifted is nullable and must be exactly true, with a non-null shiftDate.
                    // Otherwise the view is hidden, so an earlier shift date is not kept on
                    // screen.
                    if (isShifted == true && shiftDate != null) {
                        binding.paymentsScheduleToBeShiftedMaterialTextView.isVisible = true
                        // The date string is passed twice as format arguments to the string
                        // resource.
                        binding.paymentsScheduleToBeShiftedMaterialTextView.text =
                            fragment.getString(2132018325, shiftDate.toString(), shiftDate.toString())
                    } else {
                        binding.paymentsScheduleToBeShiftedMaterialTextView.isVisible = false
                    }
                    val description = binding.paymentsScheduleListDescriptionMaterialTextView
                    val recyclerView = binding.paymentsScheduleRecyclerView
                    // The description shows only when the state asks for it and at least one item
                    // exists, so an empty list hides it.
                    description.isVisible = showDescription && items.isNotEmpty()
                    // If no PaymentScheduleAdapter is attached, the list update and scroll are
                    // skipped entirely. Otherwise the adapter's item list is refilled in place
                    // rather than replaced.
                    val adapter = recyclerView.adapter as? PaymentScheduleAdapter
                    if (adapter != null) {
                        val adapterItems = adapter.items
                        adapterItems.clear()
                        adapterItems.addAll(items)
                        adapter.isEditable = isEditable
                        adapter.notifyDataSetChanged()
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        // Scroll to the first payment that is not yet paid.
                        val firstUnpaid = adapterItems.firstOrNull { it.type !is SchedulePaymentType.Paid }
                        // Example: two paid items followed by an unpaid one put index 2 at the top
                        // with zero offset. When every item is paid, firstUnpaid is null and
                        // indexOf yields -1.
                        layoutManager.scrollToPositionWithOffset(adapterItems.indexOf(firstUnpaid), 0)
                    }
                } else if (state is PaymentsScheduleViewModel.State.Error) {
                    // Error and Failure both route their error to showError, and any other state
                    // changes nothing.
                    fragment.showError(state.error)
                } else if (state is PaymentsScheduleViewModel.State.Failure) {
                    fragment.showError(state.error)
                }
                return Unit
            }
        }
    }
}
