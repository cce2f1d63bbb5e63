/*
 * Composable body for the indicator slot: unless Compose allows skipping, it calls the captured
 * content with the tab positions computed during measurement.
 */
package compose.ui.internal

import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composer

// Invokes the indicator content with the computed tab positions.
internal class TabRowLambda(
    private val `$content`: Function3<List<TabPosition>, Composer, Int, Unit>,
    private val `$tabPositions`: ArrayList<TabPosition>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // A changed mask of 0 passes no information about the arguments.
            `$content`.invoke(`$tabPositions`, composer, 0)
        }
    }
}
