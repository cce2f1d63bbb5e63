/*
 * Submits the gift through the repository's submit call. Its outcome is folded into one of two
 * handlers: ErrorHandlerTask(1, viewModel) or GiftSubmitCallback type 0 bound to details.
 */
package app.gift

import app.payment.service.ServiceInfo
import app.transfer.ui.ErrorHandlerTask
import ru.briverio.service.gift.presentation.GiftViewModel

suspend fun submitGift(viewModel: GiftViewModel, details: ServiceInfo) {
    viewModel.giftUseCase.giftRepository.submit().fold(
        ErrorHandlerTask(1, viewModel)::invoke,
        GiftSubmitCallback(viewModel, 0, details)::invoke
    )
}
