/*
 * Calls loopRunnable.f with count, then restarts the coupon timer through the starter stored in
 * the view model's jobScope, skipping it when none was stored.
 */
package app.pelsarel

import ru.briverio.shops.presentation.pelsaRel.PelsaRelFragment
import x0.K_2

class SwitchCouponDelayJob(private val loopRunnable: K_2, private val count: Int, private val fragment: PelsaRelFragment) {
    suspend fun run() {
        loopRunnable.f(count)
        val jobScope = fragment.viewModel.jobScope
        jobScope.timerStarter?.invoke(jobScope)
    }
}
