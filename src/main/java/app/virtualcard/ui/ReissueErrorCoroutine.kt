/*
 * Clears the app state and requisites, reloads operation info, then navigates to the screen built
 * by PinArgsFactory.createPinArgs(3).
 */
package app.virtualcard.ui

import app.navigation.NavigationCommand
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardViewModel

class ReissueErrorCoroutine(
    private val viewModel: CreateVirtualCardViewModel
) {
    suspend operator fun invoke() {
        viewModel.appState.value = null
        viewModel.requisites.value = null
        viewModel.loadOperationInfo()
        viewModel.navigator.navigate(NavigationCommand.To(PinArgsFactory.createPinArgs(3)))
    }
}
