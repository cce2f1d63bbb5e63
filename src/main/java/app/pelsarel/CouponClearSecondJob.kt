/*
 * Same as CouponClearFirstJob: cancels any job in the view model's jobScope, a no-op when it is
 * null.
 */
package app.pelsarel

import ru.briverio.shops.presentation.pelsaRel.PelsaRelFragment

class CouponClearSecondJob(private val fragment: PelsaRelFragment) {
    suspend fun run() {
        fragment.viewModel.jobScope.job?.cancel()
    }
}
