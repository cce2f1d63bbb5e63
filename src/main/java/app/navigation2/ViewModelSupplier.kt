/*
 * Runs one of four actions chosen by kind. Kind 0 sends a back command through the promo view
 * model's navigator, and kind 1 returns the largest progress among a group's items. Kinds 2 and 3
 * return QrPaymentDetailsViewModel or PaymentPolViewModel from their fragment's factory.
 */
package app.navigation2

import androidx.lifecycle.ViewModelProvider
import itemgroups.ItemGroup
import app.promo.di.PromoViewModel
import app.navigation.NavigationCommand
import ru.briverio.paymentspol.presentation.PaymentPolFragment
import ru.briverio.paymentspol.presentation.PaymentPolViewModel
import ru.briverio.qr.presentation.paymentDetails.QrPaymentDetailsFragment
import ru.briverio.qr.presentation.paymentDetails.QrPaymentDetailsViewModel

// Shared callback; [kind] selects which action runs on [target].
class ViewModelSupplier(
    private val kind: Int,
    private val target: Any
) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> {
            (target as PromoViewModel).navigator.navigate(NavigationCommand.Back)
            Unit
        }
        1 -> {
            // Largest progress value among the group's items, or 0 when there are none.
            val items = (target as ItemGroup).items
            // Example: for items with progress 0.2, 0.7 and 0.5, maxByOrNull picks the second item
            // and its value is read again, giving 0.7F.
            items.maxByOrNull { it.state.progress.value }?.state?.progress?.value ?: 0.0F
        }
        2 -> {
            val fragment = target as QrPaymentDetailsFragment
            // The provider reuses the instance stored for this fragment, so repeated calls return
            // the same view model.
            ViewModelProvider(fragment, fragment.viewModelFactory).get(QrPaymentDetailsViewModel::class.java)
        }
        else -> {
            val fragment = target as PaymentPolFragment
            ViewModelProvider(fragment, fragment.viewModelFactory).get(PaymentPolViewModel::class.java)
        }
    }
}
