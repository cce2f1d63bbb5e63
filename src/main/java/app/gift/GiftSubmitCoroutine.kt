package app.gift

import app.payment.service.ServiceInfo
import ru.briverio.service.gift.presentation.GiftViewModel

suspend fun submitGift(viewModel: GiftViewModel, details: ServiceInfo) {
    // Failure goes to the error event (ErrorHandlerTask kind 1); success goes to GiftSubmitCallback type 0 with details.
    viewModel.giftUseCase.giftRepository.submit().fold(
        { viewModel.errorEvent.value = it },
        { GiftSubmitCallback(viewModel, 0, details)(it) }
    )
}
