package app.menu

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Starts with an empty list, so collectors see no items until the first update.
 */
class FlowHolder {

    // Mutable backing state for the menu items.
    val stateFlow: MutableStateFlow<List<MenuRow>> = MutableStateFlow(emptyList())

    // Subscribe to this flow to get all updates from internal state.
    val flow: StateFlow<List<MenuRow>> = stateFlow.asStateFlow()
}
