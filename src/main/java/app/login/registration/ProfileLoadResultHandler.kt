package app.login.registration

import model.ProfileError
import app.profile.ui.ProfileUi
import ru.briverio.core.entity.ErrorReason
import ru.briverio.login.presentation.signUpV2.RegistrationViewModel

internal class ProfileLoadResultHandler(
    private val viewModel: RegistrationViewModel
) : (List<ProfileError>) -> Unit {

    override fun invoke(result: List<ProfileError>) {
        viewModel.choices.j(result)
        if (result.getOrNull(0) is ProfileError.NonRevoError) {
            val wrongChoice = (result[0] as ProfileError.NonRevoError).error
            viewModel.errorEvents.j(wrongChoice)
            when (wrongChoice) {
                is ErrorReason.ServerErrorText -> {
                    viewModel.profile = ProfileUi()
                    viewModel.isSubmitted.j(true)
                }
                else -> {}
            }
        } else {
            result.forEach {
                if (it is ProfileError.OutcomeDenied) viewModel.profile.name.errorText = it.title
                if (it is ProfileError.OutcomeConflict) viewModel.profile.secondName.errorText = it.title
                if (it is ProfileError.OutcomeLimit) viewModel.profile.patronymic.errorText =
                    it.title
                if (it is ProfileError.OutcomeFailure) viewModel.profile.dateOfBirth.errorText =
                    it.title
                if (it is ProfileError.OutcomeUnknown) viewModel.profile.seriesAndPassportNumber.errorText =
                    it.title
                if (it is ProfileError.OutcomeTimeout) viewModel.profile.email.errorText =
                    it.title
            }
        }
        viewModel.uiState.j(
            RegistrationViewModel.UiState.ProfileUpdated(
                RegistrationViewModel.Loadable(viewModel.profile, true)
            )
        )
    }
}
