package braleRex

import logging.Logger
import app.navigation.NavigationCommand
import ru.briverio.core.entity.ErrorReason
import ru.briverio.service.virtualCard.presentation.VirtualCardErrorParam
import ru.briverio.service.virtualCard.presentation.ePin.CreateVirtualCardSetEPinViewModel

/**
 * Handles a setEPin error: logs it, reports the error status and
 * navigates to the virtual card error screen with the attempt number.
 */
class SetEPinErrorHandler(
    val viewModel: CreateVirtualCardSetEPinViewModel,
    val attemptNumber: Int
) : (ErrorReason) -> Unit {
    override fun invoke(error: ErrorReason) {
        // error.title is logged here and also carried in the Error status.
        Logger.d("setEPin error ${error.title}")
        viewModel.status.j(CreateVirtualCardSetEPinViewModel.Status.Error(error.title))
        // Always reports CancelledParam, whatever the error. attemptNumber is fixed when the
        // handler is built and is passed on unchanged.
        viewModel.navigator.navigate(
            NavigationCommand.To(
                ActionCreateVirtualCardSetEPinToVirtualCardError(
                    VirtualCardErrorParam.CancelledParam,
                    attemptNumber
                )
            )
        )
    }
}
