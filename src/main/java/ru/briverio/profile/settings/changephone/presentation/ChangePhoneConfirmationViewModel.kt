/*
 * Drives the confirmation step of a phone change. Code checks go to
 * settingsRepository.confirmPhone and resend requests to resendPhoneConfirmation. After a
 * successful check, onCodeVerified navigates to the success settings screen with a localized title
 * and description. The base class's timer is started as soon as the view model is constructed.
 */
package ru.briverio.profile.settings.changephone.presentation

import app.changephone.ActionToSuccessSettingsFragment
import app.store.Outcome
import javax.inject.Inject
import app.navigation.NavigationCommand
import app.navigation.Navigator
import core.result.Either
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.utils.StringProvider
import ru.briverio.profile.R
import app.profile.mappers.SettingsRepository
import app.presentation.BaseSmsCodeConfirmationViewModel

class ChangePhoneConfirmationViewModel @Inject constructor(val navigator: Navigator, private val settingsRepository: SettingsRepository, private val stringResolver: StringProvider) : BaseSmsCodeConfirmationViewModel() {

    /**
     * SMS auto-fill is turned off for this flow.
     */
    override fun isSmsAutoFillEnabled(): Boolean =
        false

    override val phoneNumber: String
        get() = this.phone

    private val phone: String =
        ""

    /**
     * Both strings are resolved through the string provider at call time, so they follow the
     * current locale.
     */
    override fun onCodeVerified(result: Any?) {
        val title = this.stringResolver.getString(R.string.change_phone_number)
        val description = this.stringResolver.getString(R.string.phone_changed_successfully)
        this.navigator.navigate(NavigationCommand.To(ActionToSuccessSettingsFragment(title, description)))
    }

    override fun showError(smsCodeError: Outcome, attemptsRemaining: Int?) {

    }

    /**
     * On failure, the left side pairs an outcome with an optional remaining-attempts count, the
     * same shape that showError receives.
     */
    override suspend fun verifyCode(code: String): Either<Pair<Outcome, Int?>, Unit> =
        this.settingsRepository.confirmPhone(code)

    override suspend fun requestSendAgain(): Either<ErrorReason, Unit> =
        this.settingsRepository.resendPhoneConfirmation()

    init {
        // Runs at construction, so the timer counts from when the view model is first created and
        // is not restarted when the view is recreated.
        this.startTimer()
    }

    abstract class ConfirmationAction {
        object DismissError : ChangePhoneConfirmationViewModel.ConfirmationAction()
    }
}
