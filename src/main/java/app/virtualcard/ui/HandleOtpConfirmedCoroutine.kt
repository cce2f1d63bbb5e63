/*
 * After OTP confirmation, branches on the current card domain. An active card only reloads
 * operation info. Otherwise it launches loading of the new card, records the success screen and
 * the "card_activated" event, and navigates to the main card screen.
 */
package app.virtualcard.ui

import analytics.MetricEvent
import analytics.Screen
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.navigation.NavigationCommand
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardViewModel
import ru.briverio.service.virtualCard.presentation.LoadNewVirtualCardCoroutine

fun handleOtpConfirmedCoroutine(viewModel: CreateVirtualCardViewModel) {
    val cardDomain = viewModel.cardDomain.value
    // A null card domain counts as not active and takes the new-card path.
    if (cardDomain?.activeFlag == true) {
        viewModel.loadOperationInfo()
    } else {
        // launch returns at once, so tracking and navigation run without waiting for the card
        // load.
        viewModel.viewModelScope.launch(block = LoadNewVirtualCardCoroutine(viewModel, null))
        viewModel.analyticsTracker.trackScreen(Screen.VirtualCardSuccessScreen.VIRTUAL_CARD_SUCCESS)
        viewModel.analyticsTracker.trackEvent(MetricEvent.Named("card_activated"))
        viewModel.navigator.navigate(NavigationCommand.To(CreateVirtualCardInfoToVirtualCardMain()))
    }
}
