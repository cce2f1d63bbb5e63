/*
 * Fetches the frameset link for the tapped coupon of the current trader and hands it to the
 * fragment's traderAdapter. The shared flow is false while the request runs and true afterwards.
 */
package app.pelsarel

import android.net.Uri
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import ru.briverio.shops.presentation.pelsaRel.PelsaRelFragment
import app.coupon3.CouponUi

class SiteLinkLoader(
    private val stateFlow: MutableStateFlow<Boolean>,
    private val fragment: PelsaRelFragment,
    private val coupon: CouponUi
) {

    suspend fun load() {
        // If loadTraderState throws, the final update never runs and the flow stays false.
        stateFlow.update { false }
        val vm = fragment.viewModel
        val traderId = fragment.navArgs.traderId
        val promotion = vm.loadTraderState(
            coupon, traderId
        )
        // A missing promotion or link still invokes traderAdapter, with the empty text parsed as
        // the Uri.
        val link = promotion?.framesetLink ?: ""
        fragment.traderAdapter?.invoke(Uri.parse(link))
        stateFlow.update { true }
    }
}
