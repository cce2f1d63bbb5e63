package pages

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import app.transfer.ui.TransferMoneyCardFragment
import app.transfer.ui2.TransferMoneyDetailsFragment
import ru.briverio.service.R

/**
 * The transfer container's pages in pager order: the offer details (amount, term) first, then the card or
 * bank the money goes to (the container's Details screen shows page 0, Idle page 1).
 */
enum class TransferPage(val fragmentClass: Class<out Fragment>, @StringRes val titleRes: Int) {
    DETAILS(TransferMoneyDetailsFragment::class.java, R.string.transfer_page_details),
    CARD(TransferMoneyCardFragment::class.java, R.string.transfer_page_card);

    companion object {
        /** The pages as the pager adapter reads them. */
        val pages get() = entries
    }
}
