/*
 * Renders the address screen's state and, when the state is idle, routes to the next screen. The
 * fragment and the binding are both receivers, so members such as submitButton and sharedViewModel
 * resolve against them. Loading puts the submit button into its loading look. An error writes its
 * message under the input. Idle navigates through the shared CreateVirtualCardViewModel's
 * navigator and then logs an event.
 */
package virtualcard.address

import app.binding2.InputFormBinding
import app.localization.AppLanguage
import app.navigation.NavigationCommand
import app.payment.web.PaymentEventLogger
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showButtonLoading
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardViewModel
import ru.briverio.service.virtualCard.presentation.userAddress.CreateVirtualCardGetAddressFragment
import ru.briverio.service.virtualCard.presentation.userAddress.CreateVirtualCardGetAddressViewModel.AddressState

class AddressStateObserver(
    private val fragment: CreateVirtualCardGetAddressFragment,
    private val viewModel: InputFormBinding,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        with(fragment) {
            with(viewModel) {
                // A value that is not an AddressState makes this cast throw ClassCastException.
                when (val state = value as AddressState) {
                    AddressState.LoadingState -> {
                        submitButton.showButtonLoading()
                    }
                    is AddressState.ErrorState -> {
                        progressAnimation.setViewVisibleOrHidden(true)
                        inputLayout.error = state.message
                    }
                    AddressState.IdleState -> {
                        progressAnimation.setViewVisibleOrHidden(true)
                        val viewModelVirtualCard = sharedViewModel.value as CreateVirtualCardViewModel
                        val navigator = viewModelVirtualCard.navigator
                        // Routing depends on language. With Russian, the operation chooses between
                        // the OTP and progress screens; any other language goes straight to
                        // navigateToRequisites(false).
                        if (viewModelVirtualCard.stringResolver.language == AppLanguage.Language.RussianLanguage) {
                            val virtualCard = viewModelVirtualCard.operation
                            // A null operation counts as no OTP needed, so it leads to the
                            // progress screen with its default arguments.
                            if (virtualCard?.isOtpConfirmationNeeded == true) {
                                navigator.navigate(
                                    NavigationCommand.ToDirections(
                                        // otpType 0 starts the OTP flow for a transfer
                                        CreateCardAddressToOtpAction(0, virtualCard.productId),
                                    ),
                                )
                            } else {
                                navigator.navigate(
                                    NavigationCommand.ToDirections(CreateCardAddressToProgressAction()),
                                )
                            }
                        } else {
                            viewModelVirtualCard.navigateToRequisites(false)
                        }
                        // The event is logged after navigation on every idle path.
                        PaymentEventLogger.sendEvent("address_confirmed", analyticsTracker)
                    }
                }
            }
        }
    }
}
