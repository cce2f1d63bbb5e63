/*
 * Asks the repository whether the virtual card is active, then routes the failure or the status to
 * the view model's handlers.
 */
package app.dashboard3

import ru.briverio.dashboard.presentation.QuickActionsViewModel

class CheckVirtualCardAndNavigate(private val viewModel: QuickActionsViewModel) {
    suspend operator fun invoke() {
        viewModel.virtualCardUseCase.virtualCardRepository.isVirtualCardActive().fold(
            ifLeft = viewModel::handleVirtualCardError,
            ifRight = viewModel::handleVirtualCardStatus
        )
    }
}
