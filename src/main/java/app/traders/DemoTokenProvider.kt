/*
 * For kind 0, returns the TradersListFragment's "demoToken" preference, which is false when the
 * key was never written. For any other kind, returns the CreateVirtualCardGetAddressFragment's
 * view model factory. The target is cast without a check, so a mismatch throws ClassCastException.
 */
package app.traders

import ru.briverio.core.common.BaseFragment
import ru.briverio.service.virtualCard.presentation.userAddress.CreateVirtualCardGetAddressFragment

class DemoTokenProvider(
    val target: BaseFragment,
    val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        return if (kind == 0) {
            val fragment = target as TradersListFragment
            fragment.sharedPreferences.getBoolean("demoToken", false)
        } else {
            val fragment = target as CreateVirtualCardGetAddressFragment
            fragment.viewModelFactory
        }
    }
}
