/*
 * Keeps the bottom-sheet state in a StateFlow. Selecting stores the coupon with loading false, and
 * reset clears the coupon while restoring the initial loading value.
 */
package app.coupon2

import app.coupon3.CouponUi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class CouponViewModel {

    val initialState = CouponBottomSheetState()
    val _uiState = MutableStateFlow(initialState)
    val uiState = _uiState.asStateFlow()

    fun selectCoupon(coupon: CouponUi) {
        _uiState.update { CouponBottomSheetState(false, coupon) }
    }

    fun reset() {
        _uiState.update { CouponBottomSheetState(initialState.loading, null) }
    }

}
