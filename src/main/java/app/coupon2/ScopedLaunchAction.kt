package app.coupon2

import T0.F1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScopedLaunchAction(
    val scope: CoroutineScope,
    val sheetState: F1_2,
    val ref: kotlin.jvm.internal.G_2
) : Function0<Unit> {
    /**
     * Starts a new coroutine in scope on each call and returns before the sheet hides.
     */
    override fun invoke() {
        scope.launch {
            hideSheet(sheetState, ref)
        }
    }
}
