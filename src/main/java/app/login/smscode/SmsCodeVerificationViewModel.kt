/*
 * Handles SMS code verification: it requests new codes, checks the entered code, and routes the
 * user once the code is accepted. It overrides the base confirmation hooks. requestSendAgain and
 * verifyCode call the SMS repository, while onCodeVerified and showError log metrics and navigate
 * through navigator. Several branches choose between the main graph and the user hello screen,
 * based on the current language and a referral code stored in shared preferences.
 */
package app.login.smscode

import analytics.MetricEvent
import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import app.di.provider.PinCodeUseCases
import app.di.provider.ProfileViewModel
import app.di.provider.VerifySmsCodeUseCase
import app.error.ConfirmationErrorMapper
import app.login.RegistrationDocumentsSource
import app.navigation.Destination
import app.navigation.NavigationCommand
import app.navigation.Navigator
import app.presentation.BaseSmsCodeConfirmationViewModel
import app.registration.NavigationTarget
import app.store.Outcome
import app.ui.bridges.SingleLiveEvent
import app.config.AppType
import core.result.Either
import core.storage.LocaleManager
import kotlinx.coroutines.launch
import maingraph.MainDirections
import ru.briverio.core.utils.StringProvider
import ru.briverio.core.utils.removePhoneFormatting
import analytics.AnalyticsTracker
import ru.briverio.core.entity.ErrorReason
import ru.briverio.login.R
import visit.VisitSession
import javax.inject.Inject

class SmsCodeVerificationViewModel
@Inject
constructor(
    private val verificationSmsCodeUseCase: VerifySmsCodeUseCase,
    val navigator: Navigator,
    private val stringResolver: StringProvider,
    val sharedPreferences: SharedPreferences,
    val verificationCredentialsUseCase: PinCodeUseCases,
    val metadataRepository: VisitSession,
    private val savePhoneUseCase: ProfileViewModel,
    private val analyticsTracker: AnalyticsTracker,
    private val registrationDocumentsRepository: RegistrationDocumentsSource,
    private val appType: AppType,
) : BaseSmsCodeConfirmationViewModel() {
    // onCodeVerified posts ClearCode here for every NavigationTarget except PASSWORD_INPUT.
    private val eventChannel = SingleLiveEvent<ScreenEvent>()

    sealed class ScreenEvent {
        object ClearCode : ScreenEvent()
    }

    // Stays empty until the screen sets it.
    override var phoneNumber: String = ""

    /** Keeps the phone number the code was sent to in the stored profile. */
    fun createPrelimProfile(args: SmsCodeVerificationFragmentArgs) {
        savePhoneUseCase.setPhoneNumber(args.userData.phoneNumber)
    }

    override suspend fun requestSendAgain(): Either<ErrorReason, Unit> {
        // otp_requested is logged with the unformatted phone number before the repository is asked
        // for a new code, so the metric is sent even when that request fails.
        analyticsTracker.trackMetric(
            MetricEvent.MetricMapEvent(
                "otp_requested",
                mapOf("phone_number" to phoneNumber.removePhoneFormatting()),
            ),
        )
        return verificationSmsCodeUseCase.repository.getSmsConfirmationCode()
    }

    override fun validateInputs(
        name: String,
        elementName: String,
        titleName: String,
        currentValue: String,
        key: String,
    ) {
        // The five values go unchanged to sendEvent in a coroutine, and this returns before the
        // send completes; viewModelScope cancels the send if the view model is cleared first.
        viewModelScope.launch {
            metadataRepository.sendEvent(name, elementName, titleName, currentValue, key)
        }
    }

    override suspend fun verifyCode(code: String): Either<Pair<Outcome, Int?>, Any?> {
        val result = verificationSmsCodeUseCase.repository.verifySmsCode(code)
        // For any app type other than Standard, the verification result is returned unchanged and
        // no documents are fetched.
        if (appType !is AppType.Standard) {
            return result
        }
        // For Standard, a failed code is returned as is, and a successful one stands only if the
        // registration documents load. Example: the code is accepted but the documents call fails
        // with an ErrorReason whose statusCode is 500, giving Failure(mapped outcome to 500).
        return when (result) {
            is Either.Failure<*> -> result
            is Either.Success<*> -> {
                when (
                    val docsResult =
                        registrationDocumentsRepository.getRegistrationDocuments()
                ) {
                    is Either.Failure<*> -> {
                        // The failure payload is cast to ErrorReason, so any other error type
                        // throws here.
                        val error = docsResult.error as ErrorReason
                        Either.Failure(
                            ConfirmationErrorMapper.map(
                                error,
                            ) to error.statusCode,
                        )
                    }
                    else -> result
                }
            }
        }
    }

    override fun showError(
        smsCodeError: Outcome,
        errorCode: Int?,
    ) {
        analyticsTracker.trackMetric(
            MetricEvent.MetricMapEvent(
                "otp_entered",
                mapOf("phone_number" to phoneNumber.removePhoneFormatting()),
            ),
        )
        // error_code is added only when present: a null errorCode gives just auth_method=PHONE,
        // while errorCode 401 also adds error_code=401.
        val failedParams =
            buildMap<String, Any> {
                put("auth_method", "PHONE")
                errorCode?.let { put("error_code", it) }
            }
        analyticsTracker.trackMetric(MetricEvent.MetricMapEvent("login_failed", failedParams))
        // Only a server error leaves the screen, going to the maintenance screen; other outcomes
        // are only logged here.
        if (smsCodeError is Outcome.ServerError) {
            navigator.navigate(
                NavigationCommand.To(
                    ActionOnlyNavDirections(R.id.action_smsCodeVerificationFragment_to_maintenanceFragment),
                ),
            )
        }
    }

    override fun onCodeVerified(navigationTarget: Any?) {
        analyticsTracker.trackMetric(
            MetricEvent.MetricMapEvent(
                "otp_entered",
                mapOf("phone_number" to phoneNumber.removePhoneFormatting()),
            ),
        )
        // Values that are not a NavigationTarget, including null, skip all routing, but the
        // otp_entered metric above is still logged.
        if (navigationTarget is NavigationTarget) {
            if (navigationTarget != NavigationTarget.PASSWORD_INPUT) {
                eventChannel.value = ScreenEvent.ClearCode
            }
            // Targets are dispatched by their position in NavigationTarget
            when (navigationTarget.ordinal) {
                3 -> {
                    navigator.navigate(NavigationCommand.ScreenNavigation(Destination.PIN_CODE_ACTIVITY))
                }

                4 -> {
                    navigateAfterLogin()
                }

                6 -> {
                    navigator.navigate(NavigationCommand.To(ActionOnlyNavDirections(2131361894)))
                }

                13 -> {
                    navigator.navigate(NavigationCommand.To(ActionOnlyNavDirections(2131362115)))
                }

                21 -> {
                    navigator.navigate(NavigationCommand.To(ActionOnlyNavDirections(2131362116)))
                }

                22 -> {
                    val currentLanguage = stringResolver.getCurrentLanguage()

                    val isPolishLanguage = currentLanguage == LocaleManager.Language.PolishLanguage
                    // Same rule navigateAfterLogin uses for reaching the main graph: Polish
                    // language or a non-empty stored referralCode.
                    val shouldNavigateToDashboard =
                        isPolishLanguage ||
                            (sharedPreferences.getString("referralCode", "")?.isNotEmpty() == true)
                    if (shouldNavigateToDashboard) {
                        navigator.navigate(NavigationCommand.To(MainDirections.actionToMain()))
                    } else {
                        // In the other case no navigation happens here; the phone number is saved
                        // in a coroutine instead.
                        viewModelScope.launch {
                            savePhoneUseCase.setPhoneNumber(phoneNumber = phoneNumber)
                        }
                    }
                }

                23 -> {
                    navigateAfterLogin()
                }
            }
        }
    }

    // Polish language, or else a non-empty referralCode in shared preferences, leads to the main
    // graph. All other cases open the user hello screen with isFromDemo false. getString falls
    // back to an empty string, so a missing key ends at the hello screen.
    private fun navigateAfterLogin() {
        if (stringResolver.getCurrentLanguage() == LocaleManager.Language.PolishLanguage) {
            navigator.navigate(NavigationCommand.To(MainDirections.actionToMain()))
        } else {
            var referralCode = sharedPreferences.getString("referralCode", "")
            if (referralCode != null && referralCode.isNotEmpty()) {
                navigator.navigate(NavigationCommand.To(MainDirections.actionToMain()))
            } else {
                val direction =
                    ActionSmsCodeVerificationFragmentToUserHelloFragment(
                        isFromDemo = false,
                    )
                navigator.navigate(NavigationCommand.To(direction))
            }
        }
    }
}
