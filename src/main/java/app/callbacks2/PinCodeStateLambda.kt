/*
 * Bundles six state handlers behind one Function1, selected by kind. They cover pin-creation
 * screen rendering, email-recovery error handling, error-view toggling, tickets state replacement,
 * overdue-installment detection and credit-rating error display. Each branch casts target and the
 * argument to its own types, so the kind must match what the caller passed. Branches 3 and 5 use
 * their argument only for the cast, and only branch 3 returns a value other than Unit.
 */
package app.callbacks2

import app.form.ValidatedValue
import Ui.BaseEmailRecoveryViewModel
import app.payment.model3.PaymentSchedule
import app.payment.status.PaymentStatus
import app.store.TicketsStore
import app.tasks2.TicketsStateHolder
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.tickets_list.tickets.TicketsState
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.tickets_list.tickets.i_2
import core.result.Titled
import kotlin.jvm.internal.Ref
import ru.briverio.core.entity.ErrorReason
import ru.briverio.login.presentation.pincode.createPinCode.CreatePinCodeFragment
import ru.briverio.login.presentation.pincode.createPinCode.CreatePinCodeViewModel
import ru.briverio.service.creditRating.presentation.CreditRatingViewModel
import ru.briverio.service.creditRating.presentation.dialog.CreditRatingDialogState
import ru.briverio.service.virtualCard.presentation.VirtualCardErrorFragment

class PinCodeStateLambda(val kind: Int, val target: Any) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val fragment = target as CreatePinCodeFragment
            val state = p1 as CreatePinCodeViewModel.CreatePinCodeState
            val binding = fragment.binding
            // The keypad is cleared on every state change, so any partial entry is dropped before
            // the title and description are set.
            binding.keyboardView.clear()
            when (state) {
                is CreatePinCodeViewModel.CreatePinCodeState.Initial -> {
                    binding.titleView.text = fragment.getString(2132017572)
                    binding.descriptionView.text = ""
                }
                is CreatePinCodeViewModel.CreatePinCodeState.Error -> {
                    binding.titleView.text = fragment.getString(2132017572)
                    // Only the Error state shows a description; Initial and Input blank it.
                    binding.descriptionView.text = state.errorMessage
                }
                is CreatePinCodeViewModel.CreatePinCodeState.Input -> {
                    binding.titleView.text = fragment.getString(2132017709)
                    binding.descriptionView.text = ""
                }
            }
            Unit
        }
        1 -> {
            val viewModel = target as BaseEmailRecoveryViewModel
            val reason: Titled = p1 as ErrorReason
            val state = viewModel.formState
            // The error title is written into the email field's valid property. The form is then
            // republished as invalid with ValidatedValue(state, false).
            state.email.valid = reason.getTitle()
            viewModel.messageLiveData.value = reason.getTitle()
            viewModel.stateLiveData.value = BaseEmailRecoveryViewModel.ViewState.ContentState(ValidatedValue(state, false))
            Unit
        }
        2 -> {
            (target as VirtualCardErrorFragment).showError(p1 as Boolean)
            Unit
        }
        3 -> {
            val holder: TicketsStateHolder = target as TicketsStore.UpdateScope
            p1 as TicketsState
            val state = holder.state as TicketsState
            // Returns a copy of the holder's current state built with i_2.b_2; the incoming
            // TicketsState is not read.
            state.copy(i_2.b_2)
        }
        4 -> {
            val flag = target as Ref.BooleanRef
            for (installment in (p1 as PaymentSchedule).installments) {
                if (installment.status == PaymentStatus.OVERDUE) {
                    // When no installment is OVERDUE, the flag keeps whatever value the caller
                    // set. The loop stops at the first overdue installment.
                    flag.element = true
                    break
                }
            }
            Unit
        }
        else -> {
            val viewModel = target as CreditRatingViewModel
            p1 as ErrorReason
            viewModel.dialogState.value = CreditRatingDialogState.ErrorState
            Unit
        }
    }
}
