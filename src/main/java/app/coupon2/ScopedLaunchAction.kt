/*
 * Wraps sheet hiding as a plain () -> Unit callback. Each invoke launches a coroutine in scope
 * that calls hideSheet with the sheet state and the shared CouponUi reference.
 */
package app.coupon2

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.coupon3.CouponUi

@OptIn(ExperimentalMaterial3Api::class)
class ScopedLaunchAction(
    val scope: CoroutineScope,
    val sheetState: SheetState,
    val ref: kotlin.jvm.internal.Ref.ObjectRef<CouponUi?>
) : Function0<Unit> {
    override fun invoke() {
        // launch returns at once, so invoke does not wait for hideSheet to finish.
        scope.launch {
            hideSheet(sheetState, ref)
        }
    }
}
