/*
 * Shows the commission dialog for the stretch response captured at construction, whichever menu
 * item was clicked, and returns true to consume the click.
 */
package stretch.ui

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import app.dialogs.CommissionDialog
import ru.briverio.service.stretch.data.entity.StretchInfoResponse
import ru.briverio.service.stretch.presentation.StretchFragment

class ShowDetailsMenuListener(
    val response: StretchInfoResponse,
    val fragment: StretchFragment
) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val data = response.data
        val fee = "${data?.commissionRate}%"
        val additionalAmount = data?.minCommissionAmount
        // A multRate of 1 shows addRate instead: multRate 1 with addRate 5 gives "5%", while
        // multRate 3 gives "3%". Null data gives "null%", and a missing minimum amount is passed
        // as 0.
        val additionalFee =
            if (data?.multRate == 1) "${data.addRate}%" else "${data?.multRate}%"
        CommissionDialog(
            context = fragment.requireContext(),
            commission = fee, amount = additionalAmount ?: 0,
            rate = additionalFee
        ).show()
        return true
    }
}
