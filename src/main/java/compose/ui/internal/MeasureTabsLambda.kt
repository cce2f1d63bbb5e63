/*
 * Measures a tab row of equal-width tabs: the row's max width is split evenly among the
 * subcomposed tabs, every tab gets the tallest tab's height, and a TabPosition is built for each
 * tab. The placeables, positions and sizes then go to MeasurePolicyLambda, which places everything
 * when the layout is placed.
 */
package compose.ui.internal

import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Ref

// Measures the tabs with equal widths and computes the position of each tab.
internal class MeasureTabsLambda(
    private val `$contentColor`: ComposableLambda,
    private val `$divider`: Function2<Composer, Int, Unit>,
    private val `$indicator`: Function3<List<TabPosition>, Composer, Int, Unit>
) : Function2<SubcomposeMeasureScope, Constraints, MeasureResult> {
    override fun invoke(scope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult {
        with(scope) {
            val tabRowWidth = constraints.maxWidth
            val tabMeasurables = subcompose(T0.G2_2.Tabs, `$contentColor`)
            val tabCount = tabMeasurables.size
            val tabWidth = Ref.IntRef()
            if (tabCount > 0) {
                // Integer division drops the remainder: 1000 px over 3 tabs gives 333 px each and
                // leaves 1 px unused; with no tabs the width stays 0.
                tabWidth.element = tabRowWidth / tabCount
            }
            var tabRowHeight = 0
            for (i in 0 until tabMeasurables.size) {
                // Row height is the largest intrinsic height any tab needs at the shared width;
                // zero tabs give height 0.
                tabRowHeight = maxOf(tabMeasurables[i].maxIntrinsicHeight(tabWidth.element), tabRowHeight)
            }
            val tabPlaceables = ArrayList<Placeable>(tabMeasurables.size)
            for (i in 0 until tabMeasurables.size) {
                val width = tabWidth.element
                // Equal min and max constraints force every tab to exactly tabWidth by
                // tabRowHeight.
                tabPlaceables.add(
                    tabMeasurables[i].measure(
                        Constraints(
                            minWidth = width,
                            maxWidth = width,
                            minHeight = tabRowHeight,
                            maxHeight = tabRowHeight
                        )
                    )
                )
            }
            val tabPositions = ArrayList<TabPosition>(tabCount)
            for (index in 0 until tabCount) {
                // Intrinsic content width capped at the tab width, converted to dp, minus twice
                // T0.s2_2.b.
                val contentWidth =
                    minOf(tabMeasurables[index].maxIntrinsicWidth(tabRowHeight), tabWidth.element).toDp().value -
                        T0.s2_2.b * 2
                // Never below 24 dp, so narrow content, or a negative result after the
                // subtraction, still yields 24 dp.
                val indicatorWidth = maxOf(Dp(contentWidth), 24.dp)
                tabPositions.add(
                    TabPosition(tabWidth.element.toDp() * index, tabWidth.element.toDp(), indicatorWidth)
                )
            }
            val placement = MeasurePolicyLambda(
                tabPlaceables,
                scope,
                `$divider`,
                tabWidth,
                constraints,
                tabRowHeight,
                `$indicator`,
                tabPositions,
                tabRowWidth
            )
            // The row takes the full max width even when the division leaves a remainder, and
            // reports no alignment lines.
            return layout(tabRowWidth, tabRowHeight, emptyMap(), placement)
        }
    }
}
