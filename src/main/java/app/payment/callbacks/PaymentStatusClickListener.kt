/*
 * One click listener serves two screens, and the id picks which one. Id 0 goes back from a
 * PaymentStatusPolFragment through its statusNavigator. Any other id shows the app info dialog on
 * a DashboardFragment. The owner is cast without checks, so the id must match the fragment type or
 * a click throws ClassCastException. The clicked view is never read.
 */
package app.payment.callbacks

import android.text.SpannableStringBuilder
import android.view.View
import app.navigation.NavigationCommand
import app.qr.ui.DialogActionHandler
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.utils.fromHtmlText
import ru.briverio.core.utils.showMessageDialog
import ru.briverio.dashboard.R
import ru.briverio.dashboard.presentation.DashboardFragment
import ru.briverio.paymentspol.presentation.PaymentStatusPolFragment

// Click handlers of several screens in one class; the id picks the handler.
class PaymentStatusClickListener(
    private val owner: BaseNavigationFragment,
    private val id: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (id) {
            0 -> {
                with(owner as PaymentStatusPolFragment) {
                    statusNavigator.navigator.navigate(NavigationCommand.Back)
                }
            }

            else -> {
                with(owner as DashboardFragment) {
                    // The message is HTML from resources, converted by fromHtmlText and wrapped in
                    // a SpannableStringBuilder. The second argument is passed as null, and
                    // DialogActionHandler with id 1 receives the dialog's action.
                    showMessageDialog(
                        getString(R.string.main_dialog_info_title),
                        null,
                        SpannableStringBuilder(getString(R.string.app_info_message).fromHtmlText()),
                        getString(R.string.b24_ok),
                        DialogActionHandler(this, 1)
                    )
                }
            }
        }
    }
}
