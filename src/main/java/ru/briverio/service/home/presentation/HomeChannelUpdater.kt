package ru.briverio.service.home.presentation

import kotlinx.coroutines.CoroutineScope

// Pushes the current filter mode into its state flow so the home state is reloaded.
class HomeChannelUpdater(private val viewModel: LorvarixHomeViewModel) {
    /**
     * Writes filterMode back into filterModeState. The scope receiver is not used.
     */
    suspend operator fun CoroutineScope.invoke() {
        viewModel.filterModeState.value = viewModel.filterMode
    }
}
