/*
 * The contract the screen needs: a state stream, a one-shot selection stream and an action sink.
 */
package lists

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface CodesListViewModel {

    val state2: StateFlow<ItemsSource>

    val scope: SharedFlow<Selection>
    fun dispatch(action: CodesListAction)
}
