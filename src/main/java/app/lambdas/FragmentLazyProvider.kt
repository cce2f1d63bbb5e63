/*
 * Returns one of two values depending on kind: for 0, the ServiceErrorViewModel tied to the target
 * fragment and built with that fragment's factory; for any other value, the host activity's
 * package name followed by ".CHOOSER_SELECTION".
 */
package app.lambdas

import androidx.lifecycle.ViewModelProvider
import serviceerror.ServiceErrorViewModel
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.service.referal.presentation.ReferalFragment
import ru.briverio.service.transferMoney.presentation.old.OldTransferMoneyErrorFragment

// Lambda

class FragmentLazyProvider(
    private val target: BaseNavigationFragment,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // This cast throws if kind is 0 but target is another fragment type.
                val fragment = target as OldTransferMoneyErrorFragment
                ViewModelProvider(fragment, fragment.viewModelFactory).get(ServiceErrorViewModel::class.java)
            }
            else -> (target as ReferalFragment).requireActivity().packageName + ".CHOOSER_SELECTION"
        }
    }
}
