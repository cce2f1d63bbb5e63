/*
 * A Function0 whose caseId picks what invoke builds from the untyped receiver. Id 0 returns the
 * SmsConfirmationFragment's viewModelFactory, and 1 builds a dashboard state holder. Any other id
 * treats the receiver as a pager state and settles it on a target page. The receiver is cast on
 * each call, so a mismatched receiver fails with ClassCastException. Nothing is cached, so every
 * invoke repeats the work.
 */
package sms.confirmation.nav

import androidx.lifecycle.U_2
import androidx.lifecycle.o0_2
import mapping.LiveDataMapper
import observer.SourceObserver
import androidx.compose.foundation.pager.PagerState as PagerStateModel
import pager.positionalThreshold
import ru.briverio.dashboard.presentation.DashboardViewModel
import ru.briverio.service.home.presentation.sms.SmsConfirmationFragment

class LazyProvider(
    private val caseId: Int,
    private val receiver: Any,
) : Function0<Any> {

    override fun invoke(): Any {
        return when (caseId) {
            0 -> (receiver as SmsConfirmationFragment).viewModelFactory
            1 -> {
                val viewModel = receiver as DashboardViewModel
                // Starts from Initial, then takes in a mapping of the view model's dashboardData,
                // with a SourceObserver bound to this same state.
                val state = U_2<DashboardViewModel.DashboardState>()
                state.j(DashboardViewModel.DashboardState.Initial)
                val mapped = o0_2.c(viewModel.dashboardData, LiveDataMapper(1, viewModel))
                val updater = SourceObserver(viewModel, 1, state)
                state.m(mapped, updater)
                state
            }
            else -> {
                val pagerState = receiver as PagerStateModel
                val isScrolling = pagerState.scrollState.isScrollInProgress
                val animationTarget = pagerState.animationTarget
                // Page the pager will settle on once the current scroll ends
                val targetPage = if (!isScrolling) {
                    pagerState.page
                } else {
                    // A running animation already has its destination, and -1 means none is set.
                    if (animationTarget.value != -1) {
                        animationTarget.value
                    } else {
                        // The threshold is the smaller of positionalThreshold in pixels and half a
                        // page, as a fraction of pageSize. For example, with pageSize 1000 and 112
                        // px the fraction is 0.112, so an offset of 0.2 while moving forward gives
                        // currentPageIndex + 1, and 0.05 keeps page.
                        val threshold = Math.min(
                            pagerState.density.toPx(positionalThreshold),
                            pagerState.pageSize / 2.0f
                        ) / pagerState.pageSize
                        if (Math.abs(pagerState.pageOffset) >= Math.abs(threshold)) {
                            if (pagerState.isForward) pagerState.currentPageIndex + 1 else pagerState.currentPageIndex
                        } else {
                            pagerState.page
                        }
                    }
                }
                pagerState.settlePage(targetPage)
            }
        }
    }
}
