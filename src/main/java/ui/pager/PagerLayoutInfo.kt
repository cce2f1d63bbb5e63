/*
 * Describes a pager's current layout: viewport and page sizes, orientation, leading padding,
 * direction, visible pages, page count and snap position.
 */
package ui.pager

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.unit.IntSize
import snapping.SnapPosition

interface PagerLayoutInfo {
    val viewportSize: IntSize
    val pageSize: Int
    val orientation: Orientation
    val beforeContentPadding: Int
    val reverseLayout: Boolean
    val firstVisiblePage: Int
    val visiblePages: List<PageInfo>
    val pagesCount: Int
    val snapPosition: SnapPosition
}
