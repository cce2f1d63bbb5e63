/*
 * Fetches the agreement URL and routes the outcome to the view model's events: a URL goes to
 * contractUrl, while a null URL or a failure each end up as a toastMessage.
 */
package app.profile.screens

import core.result.Either

class ContractItemClickCoroutine(private val viewModel: AboutViewModel) {

    suspend fun invokeSuspend() {
        when (val result = viewModel.profileRepository.fetchAgreementUrl()) {
            is Either.Success -> {
                val contractUrl = result.data
                if (contractUrl != null) {
                    viewModel.contractUrl.postValue(contractUrl)
                } else {
                    // A success that carries no URL still reports to the user, using a fixed
                    // string resource instead of an error message.
                    viewModel.toastMessage.postValue(viewModel.stringResolver.getString(2132017696))
                }
            }
            is Either.Failure -> {
                val errorReason = result.error
                viewModel.toastMessage.postValue(errorReason.message())
            }
        }
    }
}
