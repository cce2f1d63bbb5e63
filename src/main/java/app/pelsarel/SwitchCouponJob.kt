/*
 * Starts automatic coupon switching: builds a CouponSwitcher over the coupons, wraps it in a
 * TimerStarter given a 5-second period, stores that starter in the view model's jobScope and
 * invokes it. SwitchCouponDelayJob later reuses the stored starter.
 */
package app.pelsarel

import app.coupon3.CouponUi
import kotlinx.coroutines.CoroutineScope
import ru.briverio.core.utils.TimerStarter
import ru.briverio.shops.presentation.pelsaRel.PelsaRelFragment
import x0.K_2
import kotlin.time.Duration.Companion.seconds

class SwitchCouponJob(
    private val fragment: PelsaRelFragment,
    private val coupons: List<CouponUi>,
    private val coroutineScope: K_2,
    private val scope: CoroutineScope
) {
    suspend fun run() {
        val viewModel = fragment.viewModel
        // Built once per run, so every timer callback captured below reuses this same switcher.
        val switchCoupon = CouponSwitcher(coupons, coroutineScope, scope, fragment)
        val jobScope = viewModel.jobScope
        val period = 5.seconds
        // The starter is kept so the timer can be restarted after a manual page change
        val timerStarter = TimerStarter(period) { switchCoupon() }
        jobScope.timerStarter = timerStarter
        timerStarter.invoke(jobScope)
    }
}
