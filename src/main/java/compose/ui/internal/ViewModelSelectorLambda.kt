/*
 * Acts as the save step for a sheet state: it reduces a SheetState to its currentValue, a
 * SheetValue, and leaves every other property of the state out.
 */
package compose.ui.internal

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.saveable.SaverScope

// Saves the current value of a sheet state.
@OptIn(ExperimentalMaterial3Api::class)
internal object ViewModelSelectorLambda : Function2<SaverScope, SheetState, SheetValue> {
    override fun invoke(scope: SaverScope, state: SheetState): SheetValue {
        return state.currentValue
    }
}
