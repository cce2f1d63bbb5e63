/*
 * Submits the European sign-up form in two server steps. It first posts a Loading state built from
 * the current profile, then calls signUp. Only when that succeeds is the profile mapped and sent
 * to registerPassport. A failure of either call goes to FailureCallback(4, viewModel).
 */
package ru.briverio.login.presentation.signUpV2.europe

import callbacks.FailureCallback
import callbacks.SuccessCallback
import core.result.Either

class EuropeProfileNextCoroutine(private val viewModel: EuropeRegistrationViewModel) {

    suspend operator fun invoke() {
        val multiRepository = viewModel.signUpUseCase
        val multiUseCase = viewModel.viewState
        val multiInteractor = viewModel
        multiUseCase.postValue(EuropeRegistrationViewModel.ViewState.Loading(EuropeRegistrationViewModel.FieldState(
            multiInteractor.profile,
            true,
            true,
            false
        )))
        val multiMapper = viewModel
        when (val result = multiRepository.repository.signUp()) {
            is Either.Failure -> FailureCallback(4, multiMapper)(result.error)
            is Either.Success<*> -> multiMapper.profileMapper.toProfile(multiMapper.profile).let { multiMetadata ->
                multiRepository.repository.registerPassport(multiMetadata).fold(FailureCallback(4, multiMapper), SuccessCallback(3, multiMapper))
            }
        }

    }
}
