/*
 * Drives SMS code confirmation for a home transfer. It shows the user's formatted phone and sends
 * resend and verify requests through HomeUseCase with the transfer's productId. It then opens the
 * success or error details screen. While homeTransferInfoUi is null, productId reaches the use
 * case as null, and a verified code navigates nowhere.
 */
package sms.confirmation.nav

import analytics.AnalyticsTracker
import analytics.MetricEvent as AnalyticsEvent
import app.di.providers3.HomeUseCase
import core.storage.LocaleManager
import app.navigation.NavigationCommand
import app.navigation.Navigator
import core.result.Either
import ru.briverio.core.utils.StringProvider
import ru.briverio.core.utils.formatPhoneNumber
import ru.briverio.service.home.presentation.result.model.HomeTransferInfoUi
import app.presentation.BaseSmsCodeConfirmationViewModel
import app.store.Outcome
import app.loan2.UserProfileStore
import ru.briverio.core.entity.ErrorReason
import ru.briverio.service.R

class SmsConfirmationViewModel(
    private val navigator: Navigator,
    private val stringResolver: StringProvider,
    private val homeUseCase: HomeUseCase,
    val analyticsTracker: AnalyticsTracker,
    multiLanguage: LocaleManager,
    userInfoRepository: UserProfileStore,
) : BaseSmsCodeConfirmationViewModel() {

    /**
     * Public and nullable; read on every resend, every verify and on success.
     */
    var homeTransferInfoUi: HomeTransferInfoUi? = null
    private val formattedPhone: String

    override val phoneNumber: String
        get() = formattedPhone

    init {
        val user = userInfoRepository.getProfile()
        val phone = user?.phoneNumber?.let {
            it.formatPhoneNumber(multiLanguage.getLanguage())
        }
        // Falls back to an empty string when there is no profile or phone number. It is assigned
        // before startTimer runs.
        formattedPhone = phone ?: ""
        startTimer()
    }

    override suspend fun requestSendAgain(): Either<ErrorReason, Unit> {
        // An otp_requested metric is logged before each resend request, whatever the request's
        // outcome.
        analyticsTracker.trackMetric(
            AnalyticsEvent.MetricMapEvent(
                "otp_requested",
                emptyMap()
            )
        )
        return homeUseCase.resendCode(
            homeTransferInfoUi?.productId
        )
    }

    override fun showError(smsCodeError: Outcome, statusCode: Int?) {
        // Validation errors cause no navigation here. Every other outcome opens the error screen
        // with a generic message, and statusCode is not used.
        if (smsCodeError !is Outcome.ValidationError) {
            navigator.navigate(
                NavigationCommand.To(
                    ActionSmsConfirmationFragmentToErrorHomeDetailsFragment(
                        error = stringResolver.getString(R.string.something_went_wrong_try_again)
                    )
                )
            )
        }
    }

    override fun onCodeVerified(result: Any?) {
        // The success screen opens only when transfer info is present, and it receives that same
        // object.
        homeTransferInfoUi?.let {
            navigator.navigate(
                NavigationCommand.To(
                    ActionSmsConfirmationFragmentToSuccessHomeDetailsFragment(
                        homeTransferInfoUi = it
                    )
                )
            )
        }
    }

    override suspend fun verifyCode(smsCode: String): Either<Pair<Outcome, Int?>, Unit> {
        return homeUseCase.productConfirmation(
            homeTransferInfoUi?.productId,
            smsCode
        )
    }
}
