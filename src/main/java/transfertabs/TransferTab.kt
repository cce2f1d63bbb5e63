package transfertabs

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import ru.briverio.service.R
import ru.briverio.service.transferMoney.presentation.old.OldTransferMoneyCardFragment

/**
 * The old transfer flow's pager pages (OldTransferMoneyFragment), in pager order: the card the money
 * goes to, with its expiry, CVV and holder in Romanian.
 */
enum class TransferTab(val fragmentClass: Class<out Fragment>, @StringRes val titleRes: Int) {
    CARD(OldTransferMoneyCardFragment::class.java, R.string.transfer_page_card),
}
