/*
 * Derives the current page from the list state and builds CouponListContent inside a
 * BoxWithConstraints, so items can size themselves from the available width.
 */
package app.coupon2

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.coupon3.CouponUi

@Composable
fun CouponSection(
    modifier: Modifier,
    lazyListState: LazyListState,
    coupons: List<CouponUi>,
    onClick: (CouponUi) -> Unit
) {

    // derivedStateOf triggers recomposition only when the index itself changes, not on every
    // scroll offset.
    val currentPage = remember { derivedStateOf { lazyListState.firstVisibleItemIndex } }
    BoxWithConstraints {
        CouponListContent(
            modifier = modifier,
            lazyListState = lazyListState,
            coupons = coupons,
            onClick = onClick,
            currentPage = currentPage
        )(this)
    }
}
