package ru.briverio.login.presentation.signUpV2.europe

import app.login.AuthNetworkMapper
import app.giftcard.certdetail.StateMapper

class EuropeDocumentsLoadCoroutine(private val viewModel: EuropeRegistrationViewModel) {

    suspend operator fun invoke() {
        val multiRepository = viewModel.registrationDocumentsRepository
        val multiUseCase = multiRepository.getRegistrationDocuments()
        // Both outcomes are handled by fold; only the second handler receives the view model.
        multiUseCase.fold(AuthNetworkMapper(1), StateMapper(2, viewModel))
    }
}
