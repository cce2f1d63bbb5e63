/*
 * Lays out a snapping horizontal row of coupon banners, with a page indicator under it. The row
 * content is a CouponRowBuilder, remembered on the coupons, the width and the handler. The
 * indicator reads the page from the State passed in, which CouponSection derives from the first
 * visible item.
 */
package app.coupon2

import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import uikit.VerticalSpacer
import app.coupon3.CouponUi

class CouponListContent(
    private val modifier: Modifier,
    private val lazyListState: LazyListState,
    private val coupons: List<CouponUi>,
    private val onClick: (CouponUi) -> Unit,
    private val currentPage: State<Int>
) {

    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        // Its raw Float goes to CouponRowBuilder as the item width. For example, a 360.dp box
        // gives 360.dp-wide items.
        val maxWidth = scope.maxWidth
        Column {
            LazyRow(
                modifier = modifier,
                state = lazyListState,
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(20.dp),
                flingBehavior = rememberSnapFlingBehavior(lazyListState = lazyListState),
                content = remember(coupons, maxWidth, onClick) {
                    CouponRowBuilder(coupons, maxWidth.value, onClick)
                }
            )
            // With one coupon or none, neither the spacer nor the indicator is shown.
            if (coupons.size > 1) {
                VerticalSpacer(5.dp)
                PageIndicator(
                    Modifier.fillMaxWidth(1f),
                    currentPage.value,
                    coupons.size
                )
            }
        }
    }

}
