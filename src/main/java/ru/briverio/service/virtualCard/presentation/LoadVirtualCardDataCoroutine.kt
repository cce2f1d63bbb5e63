/*
 * Hides the view, picks one card flow from view model state and app type, and collects it. On each
 * success it keeps the loading state visible until at least 500 ms have passed since run began,
 * then hands the data to the view model. On any failure it sends navigation to the next screen
 * instead.
 */
package ru.briverio.service.virtualCard.presentation

import apptype.AppType
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import core.result.Either

internal class LoadVirtualCardDataCoroutine(private val viewModel: CreateVirtualCardViewModel) {

    suspend fun run() {
        val useCase = viewModel.virtualCardUseCase
        viewModel.viewState.postValue(CreateVirtualCardViewModel.ViewState.Hidden)
        val loadingStart = System.currentTimeMillis()
        // Requested requisites take priority over the app-type check, and every other app type
        // falls back to card settings.
        val cardFlow = when {
            viewModel.isRequisitesRequested ->
                useCase.virtualCardRepository.observeRequisites()

            useCase.appType is AppType.AppTypeSpecific ->
                useCase.virtualCardRepository.observeVirtualCards()

            else ->
                useCase.virtualCardRepository.observeCardSettings()
        }

        cardFlow.collectLatest {
            when (it) {
                is Either.Failure -> {
                    viewModel.navigationEvents.postValue(CreateVirtualCardViewModel.NavigationState.OpenNextScreen)
                }

                is Either.Success -> {
                    // Keep the loading state visible for at least minTimeLoading ms
                    val minTimeLoading = 500
                    val loadingFinish = System.currentTimeMillis()
                    val timeDelta = (loadingStart + minTimeLoading) - loadingFinish
                    // loadingStart is fixed, so only early emissions wait: start at 1000 with
                    // success at 1200 gives a delay of 300; success at 1700 gives -200, so no
                    // delay.
                    delay(if (timeDelta < 0L) 0 else timeDelta)
                    viewModel.handleCardDomain(it.data)
                    viewModel.cardDomain.postValue(it.data)
                }
            }
        }
    }
}
