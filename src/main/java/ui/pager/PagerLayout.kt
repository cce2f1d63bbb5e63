/*
 * Wraps Pager with defaults for a snapping fling, a pager-bound nested scroll connection, start
 * snap position and the platform overscroll effect, forwarding every argument unchanged. The
 * defaults are built during composition, so a caller that passes its own fling behavior or
 * connection skips those remembered objects. reverseLayout has no default and must always be
 * supplied.
 */
package ui.pager

import androidx.compose.animation.core.spring
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import snapping.SnapFlingBehavior
import snapping.SnapLayoutInfo
import snapping.SnapPosition

@Composable
internal fun PagerLayout(
    pagerState: PagerState,
    modifier: Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp),
    pageSpacing: Dp = 0.dp,
    horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    // By default pages snap into place after a fling
    flingBehavior: FlingBehavior = run {
        val snapDistance = PagerSnapDistance()
        val decayAnimationSpec = rememberSplineBasedDecay<Float>()
        // The snap spring settles once it is within 1 unit of its target.
        val snapAnimationSpec = spring(visibilityThreshold = 1f)
        val density = LocalDensity.current
        val layoutDirection = LocalLayoutDirection.current
        // Rebuilt when any key changes, such as density or layout direction, so bounds and
        // animations match the current environment; otherwise the same behavior survives
        // recomposition.
        remember(pagerState, decayAnimationSpec, snapAnimationSpec, snapDistance, density, layoutDirection) {
            val snapBound = PagerSnapBound(pagerState, layoutDirection)
            val snapLayoutInfo = SnapLayoutInfo(pagerState, snapBound, snapDistance)
            SnapFlingBehavior(snapLayoutInfo, decayAnimationSpec, snapAnimationSpec)
        }
    },
    reverseLayout: Boolean,
    pageNestedScrollConnection: NestedScrollConnection = remember(pagerState) {
        // Keyed only to pagerState, so a new state gets a fresh connection.
        PagerNestedScrollConnection(pagerState)
    },
    snapPosition: SnapPosition = SnapPosition.Start,
    overscrollEffect: OverscrollEffect = rememberOverscrollEffect(),
    pageContent: @Composable PagerScope.(page: Int) -> Unit
) {
    // Arguments are positional and ordered for Pager, not for this function's parameter list, so
    // reordering either side must keep them aligned.
    Pager(
        modifier,
        pagerState,
        contentPadding,
        flingBehavior,
        reverseLayout,
        overscrollEffect,
        pageSpacing,
        pageNestedScrollConnection,
        horizontalAlignment,
        snapPosition,
        pageContent
    )
}
