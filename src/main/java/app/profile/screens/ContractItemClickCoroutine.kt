package app.profile.screens

import core.result.Either

class ContractItemClickCoroutine(private val viewModel: AboutViewModel) {

    suspend fun invokeSuspend() {
        // A Success with null data shows a fallback string instead of a link, and a Failure shows
        // the error's message.
        when (val result = viewModel.profileRepository.getProfile()) {
            is Either.Success -> {
                val contractUrl = result.data
                if (contractUrl != null) {
                    viewModel.contractUrl.j(contractUrl)
                } else {
                    viewModel.toastMessage.j(viewModel.stringResolver.getString(2132017696))
                }
            }
            is Either.Failure -> {
                val errorReason = result.error
                viewModel.toastMessage.j(errorReason.message())
            }
        }
    }
}
