/*
 * Passes coupons from the view model's stateFlow to the fragment's compose state holder while the
 * fragment is at least STARTED. repeatOnLifecycle starts a new collection each time the fragment
 * reaches STARTED and cancels it when it drops below. During a collection, each emitted coupon
 * goes to selectCoupon in order.
 */
package app.pelsarel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.FlowCollector
import ru.briverio.shops.presentation.pelsaRel.PelsaRelFragment
import app.coupon3.CouponUi

class BottomSheetObserver(private val fragment: PelsaRelFragment) {
    suspend fun observe() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            BottomSheetStateCollector(fragment).collect()
        }
    }

    class BottomSheetStateCollector(private val fragment: PelsaRelFragment) {
        suspend fun collect() {
            val stateFlow = fragment.viewModel.stateFlow
            stateFlow.collect(BottomSheetCollector(fragment))
        }

        class BottomSheetCollector(private val fragment: PelsaRelFragment) : FlowCollector<CouponUi> {
            override suspend fun emit(value: CouponUi) {
                fragment.composeStateHolder.selectCoupon(value)
            }

        }
    }

}
