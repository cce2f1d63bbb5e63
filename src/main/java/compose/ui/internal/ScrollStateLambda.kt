/*
 * Builds a Material 3 SheetState from the captured values, passing the Boolean, the Density, the
 * starting SheetValue and the change-confirming function positionally in that order; each call
 * creates a new state.
 */
package compose.ui.internal

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.ui.unit.Density

// Creates the initial sheet state.
@OptIn(ExperimentalMaterial3Api::class)
internal class ScrollStateLambda(
    private val `$allowMultipleExpanded`: Boolean,
    private val `$sheetScrollState`: Density,
    private val `$hostState`: SheetValue,
    private val `$onStateChange`: Function1<SheetValue, Boolean>
) : Function0<SheetState> {
    override fun invoke(): SheetState {
        return SheetState(`$allowMultipleExpanded`, `$sheetScrollState`, `$hostState`, `$onStateChange`)
    }
}
