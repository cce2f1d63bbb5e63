/*
 * Handles a coupon tap by launching a SiteLinkLoader in the fragment's lifecycle scope, which
 * fetches that coupon's link and toggles the shared loading flag.
 */
package app.pelsarel

import ru.briverio.shops.presentation.pelsaRel.PelsaRelFragment
import app.coupon3.CouponUi
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class BottomSheetClickHandler(
    private val fragment: PelsaRelFragment,
    private val stateFlow: MutableStateFlow<Boolean>
) : (CouponUi) -> Unit {
    override fun invoke(coupon: CouponUi) {
        fragment.lifecycleScope.launch {
            SiteLinkLoader(stateFlow, fragment, coupon).load()
        }.start()
    }
}
