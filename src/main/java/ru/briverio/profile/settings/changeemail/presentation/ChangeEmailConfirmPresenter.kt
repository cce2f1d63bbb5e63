/*
 * Runs the e-mail change confirmation step on top of the shared code-confirmation base class. The
 * resend timer starts as soon as the presenter is created. Entered codes and resend requests go
 * straight to the settings repository. onCodeVerified navigates to the success screen with a
 * resolved "changed" label, and errors passed to showError are dropped.
 */
package ru.briverio.profile.settings.changeemail.presentation

import app.changeemail.ui.ChangeEmailConfirmationToSuccessDirections
import app.presentation.BaseSmsCodeConfirmationViewModel
import app.store.Outcome
import app.navigation.NavigationCommand
import app.navigation.Navigator
import core.result.Either
import ru.briverio.core.utils.StringProvider
import ru.briverio.profile.R
import app.profile.mappers.SettingsRepository

class ChangeEmailConfirmPresenter(
    val navigator: Navigator,
    private val settingsRepository: SettingsRepository,
    private val stringResolver: StringProvider,
) : BaseSmsCodeConfirmationViewModel() {

    override val phoneNumber: String = ""

    override fun isSmsAutoFillEnabled() = false

    /**
     * Starting in init means the countdown runs from construction, before any resend is requested.
     */
    init {
        startTimer()
    }

    override suspend fun requestSendAgain() = settingsRepository.resendEmailConfirmation()

    /**
     * The repository result is returned unchanged; its left side pairs an Outcome with an optional
     * Int.
     */
    override suspend fun verifyCode(code: String): Either<Pair<Outcome, Int?>, Unit> {
        return settingsRepository.confirmEmail(code)
    }

    /**
     * The code argument is ignored; this step only navigates.
     */
    override fun onCodeVerified(code: Any?) {
        navigator.navigate(
            NavigationCommand.To(
                ChangeEmailConfirmationToSuccessDirections(
                    stringResolver.getString(R.string.profile_settings_changeemail_label_changed),
                )
            )
        )
    }

    override fun showError(smsCodeError: Outcome, code: Int?) {
        // Errors are not shown on this screen.
    }

    sealed class ConfirmOutcome {
        object Done : ConfirmOutcome()
    }
}
