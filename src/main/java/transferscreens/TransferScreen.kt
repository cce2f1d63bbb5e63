package transferscreens

import androidx.fragment.app.Fragment
import ru.briverio.service.transferMoney.presentation.old.OldTransferMoneyCardFragment
import ru.briverio.service.transferMoney.presentation.old.OldTransferMoneySmsFragment

/** The old transfer container's pages, each added once under its tag: the card page and the SMS code page. */
enum class TransferScreen(val tag: String, val fragmentClass: Class<out Fragment>) {
    TransferMoney("transferMoney", OldTransferMoneyCardFragment::class.java),
    TransferMoneySmsConfirmation("transferMoneySmsConfirmation", OldTransferMoneySmsFragment::class.java),
}
