package app.coupon2

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import app.coupon3.CouponUi

/** The coupon sheet's dismissal (ScopedLaunchAction's body): hides the sheet, then drops the coupon it showed. */
@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun hideSheet(sheetState: SheetState, ref: kotlin.jvm.internal.Ref.ObjectRef<CouponUi?>) {
    sheetState.hide()
    ref.element = null
}
