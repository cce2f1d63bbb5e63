/*
 * Runs the placement step of the layout measured by MeasureTabsLambda: it places the already
 * measured tabs, then subcomposes, measures and places the divider and indicator slots. Sizes come
 * from the measure pass through the captured values, and the order tabs, divider, indicator means
 * later slots are drawn above earlier ones.
 */
package compose.ui.internal

import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.jvm.internal.Ref

// Places the tabs side by side, the divider at the bottom and the indicator over the whole row.
internal class MeasurePolicyLambda(
    private val `$tabs`: ArrayList<Placeable>,
    private val `$this_Measure`: SubcomposeMeasureScope,
    private val `$composingAt`: Function2<Composer, Int, Unit>,
    private val `$tabWidth`: Ref.IntRef,
    private val `$constraints`: Constraints,
    private val `$tabRowHeight`: Int,
    private val `$tabsContent`: Function3<List<TabPosition>, Composer, Int, Unit>,
    private val `$tabPositions`: ArrayList<TabPosition>,
    private val `$maxWidth`: Int
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(placementScope) {
            val tabs = `$tabs`
            val size = tabs.size
            for (i in 0 until size) {
                // Tab i starts at tabWidth * i, so with 360 px tabs tab 2 sits at x = 720.
                tabs[i].placeRelative(`$tabWidth`.element * i, 0)
            }
            val dividers = `$this_Measure`.subcompose(T0.G2_2.Divider, `$composingAt`)
            for (i in 0 until dividers.size) {
                // minHeight is cleared so the divider keeps its own height, and the y offset puts
                // its bottom on the row's bottom edge.
                val placeable = dividers[i].measure(`$constraints`.copy(minHeight = 0))
                placeable.placeRelative(0, `$tabRowHeight` - placeable.height)
            }
            val indicator = TabRowLambda(`$tabsContent`, `$tabPositions`)
            val indicators = `$this_Measure`.subcompose(
                T0.G2_2.Indicator,
                composableLambdaInstance(1621992604, true, indicator)
            )
            for (i in 0 until indicators.size) {
                // The indicator gets exactly the full row size, so it can draw anywhere in the row
                // using the tab positions.
                indicators[i].measure(Constraints.fixed(`$maxWidth`, `$tabRowHeight`)).placeRelative(0, 0)
            }
        }
    }
}
