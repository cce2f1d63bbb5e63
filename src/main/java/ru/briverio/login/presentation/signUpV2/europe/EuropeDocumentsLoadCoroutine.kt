/*
 * Fetches the registration documents from the view model's repository and hands the result to one
 * of two handlers: the error to AuthNetworkMapper(1), the document list to StateMapper(2,
 * viewModel).
 */
package ru.briverio.login.presentation.signUpV2.europe

import app.login.AuthNetworkMapper
import app.registration.RegistrationDocument
import core.result.Either
import ru.briverio.core.entity.ErrorReason
import app.giftcard.certdetail.StateMapper

class EuropeDocumentsLoadCoroutine(private val viewModel: EuropeRegistrationViewModel) {

    suspend operator fun invoke() {
        val multiRepository = viewModel.registrationDocumentsRepository
        @Suppress("UNCHECKED_CAST")
        val multiUseCase = multiRepository.getRegistrationDocuments() as Either<ErrorReason, List<RegistrationDocument>>
        // The result is cast unchecked, and the first function passed to fold receives the
        // ErrorReason, as it does in loadEuropeDocuments.
        multiUseCase.fold(AuthNetworkMapper(1)::invoke, StateMapper(2, viewModel)::invoke)
    }
}
