/*
 * Applies a list of profile outcomes to the registration view model. It stores the list in
 * choices, then handles either a whole-form reason or per-field messages, and always ends by
 * publishing ProfileUpdated with the current profile flagged true.
 */
package app.login.registration

import app.registration.RevoErrorOutcome as ProfileError
import app.profile.ui.ProfileUi
import ru.briverio.core.entity.ErrorReason
import ru.briverio.login.presentation.signUpV2.RegistrationViewModel

internal class ProfileLoadResultHandler(
    private val viewModel: RegistrationViewModel
) : (List<ProfileError>) -> Unit {

    override fun invoke(result: List<ProfileError>) {
        viewModel.choices.setValue(result)
        // Only the first entry decides the path; an empty list takes the per-field branch and
        // changes no field.
        if (result.getOrNull(0) is ProfileError.OutcomeReason) {
            val wrongChoice = (result[0] as ProfileError.OutcomeReason).error
            viewModel.errorEvents.setValue(wrongChoice)
            // A ServerErrorText replaces the profile with a fresh ProfileUi and sets isSubmitted;
            // other reasons keep the profile as it is.
            when (wrongChoice) {
                is ErrorReason.ServerErrorText -> {
                    viewModel.profile = ProfileUi()
                    viewModel.isSubmitted.setValue(true)
                }
                else -> {}
            }
        } else {
            // Each outcome type sets its title as one field's tag, and a later entry of the same
            // type overwrites an earlier one.
            result.forEach {
                if (it is ProfileError.OutcomeDenied) viewModel.profile.name.tag = it.title
                if (it is ProfileError.OutcomeConflict) viewModel.profile.secondName.tag = it.title
                if (it is ProfileError.OutcomeLimit) viewModel.profile.patronymic.tag =
                    it.title
                if (it is ProfileError.OutcomeFailure) viewModel.profile.dateOfBirth.tag =
                    it.title
                if (it is ProfileError.OutcomeUnknown) viewModel.profile.seriesAndPassportNumber.tag =
                    it.title
                if (it is ProfileError.OutcomeTimeout) viewModel.profile.email.tag =
                    it.title
            }
        }
        viewModel.uiState.setValue(
            RegistrationViewModel.UiState.ProfileUpdated(
                RegistrationViewModel.Loadable(viewModel.profile, true)
            )
        )
    }
}
