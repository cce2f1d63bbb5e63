/*
 * Click listener for two screens, chosen by id. Id 0 passes 0 to the ticket message list's k0 call
 * and hides the record button. Any other id decides how to pay on the payments schedule screen. It
 * compares the wallet amount with the total payment plus any checked insurance. Then it either
 * starts an early repayment on the IO dispatcher in the view model's scope, or navigates to the
 * B2P payment action with the amount to pay.
 */
package ticket.feature

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.briverio.profile.paymentsSchedule.presentation.PaymentsSchedulePeldeRixFragment
import ru.briverio.profile.paymentsSchedule.presentation.PaymentsSchedulePeldeRixViewModel.ContentState
import pelderix.success.ActionPaymentsScheduleToB2pPayment
import app.navigation.NavigationCommand

class ScrollAndPayClickListener(
    val id: Int,
    val fragment: Fragment,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val caseId = id
        val target = fragment

        when (caseId) {
            0 -> with(target as TicketFragment) {
                binding.messageList.k0(0)
                binding.recordFab.hide(null, true)
            }

            else -> {
                val repaymentFragment = fragment as PaymentsSchedulePeldeRixFragment
                val viewModel = repaymentFragment.viewModel
                // Nothing happens unless the state is Loaded with a non-null peldeRix.
                val loaded = viewModel.state.value as? ContentState.Loaded
                val peldeRix = loaded?.peldeRix

                if (peldeRix != null) {
                    val insuranceChecked = peldeRix.isPeldeBexInsuranceChecked
                    val insurance = peldeRix.peldeBexInsurance
                    val insurancePrice = insurance?.price ?: BigDecimal.ZERO
                    // Insurance counts only when it is checked, and missing insurance counts as
                    // zero. For example, a total of 1000 with checked insurance priced 50 gives a
                    // required amount of 1050.
                    val insuranceAmount = if (insuranceChecked) insurancePrice else BigDecimal.ZERO
                    val walletAmount = peldeRix.walletAmount
                    val totalPayment = peldeRix.totalPayment
                    val requiredAmount = totalPayment.add(insuranceAmount)

                    // Pay from the wallet when it covers the payment, otherwise go to card payment
                    if (walletAmount >= requiredAmount) {
                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                            viewModel.repayEarly(peldeRix)
                        }
                    } else {
                        val navigator = viewModel.navigator
                        val amount = peldeRix.amountToPay.toString()
                        // The amount sent is amountToPay, not the required amount computed above,
                        // and it is passed together with the insurance checked flag.
                        val action = ActionPaymentsScheduleToB2pPayment(amount, true, insuranceChecked)
                        navigator.navigate(NavigationCommand.To(action))
                    }
                }
            }
        }
    }
}
