/*
 * Click listener whose action depends on kind, with target cast to the type each branch expects:
 * the FAQ fragment, the payment status fragment, a service details view or the dashboard fragment.
 * A target of the wrong type makes the click throw ClassCastException.
 */
package app.virtualcard.ui

import android.view.View
import app.dashboard4.DashboardSection
import app.navigation.NavigationCommand
import app.payment.callbacks.ActionPaymentStatusToPaymentFragment
import ru.briverio.dashboard.presentation.DashboardFragment
import ru.briverio.paymentspol.presentation.PaymentStatusPolFragment
import ru.briverio.service.common.presentation.view.serviceDetails.ServiceDetailsView
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardFAQFragment

// OnClickListener -- действие выбирается по kind, target -- объект, для которого оно выполняется
class PagerScrollLambda(private val kind: Int, private val target: Any) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val fragment = target as CreateVirtualCardFAQFragment
                fragment.showWebContent()
                fragment.viewModel.onFaqButtonClicked()
            }
            1 -> {
                val fragment = target as PaymentStatusPolFragment
                val viewModel = fragment.paymentStatusViewModel
                val success = fragment.args.result.isSuccess
                val router = viewModel.router
                // A successful payment result navigates back. A failed one routes to the payment
                // screen through ActionPaymentStatusToPaymentFragment(0).
                if (success) {
                    router.navigate(NavigationCommand.Back)
                } else {
                    router.navigate(NavigationCommand.Navigate(ActionPaymentStatusToPaymentFragment(0)))
                }
            }
            // With no details listener set, the safe call makes the click do nothing. Any kind
            // other than 0, 1 or 2 reports a BILLING_SHIFT section click to the dashboard view
            // model.
            2 -> (target as ServiceDetailsView).serviceDetailsViewListener?.onDetailsClick()
            else -> (target as DashboardFragment).viewModel.onSectionClick(DashboardSection.BILLING_SHIFT)
        }
    }
}
