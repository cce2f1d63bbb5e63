package sms.confirmation.nav

import analytics.AnalyticsTracker
import com.appsflyer.internal.m_2
import events.AnalyticsEvent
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

class SmsConfirmationViewModel(
    private val navigator: Navigator,
    private val stringResolver: StringProvider,
    private val homeUseCase: HomeUseCase,
    private val analyticsTracker: AnalyticsTracker,
    multiLanguage: LocaleManager,
    userInfoRepository: UserProfileStore,
) : BaseSmsCodeConfirmationViewModel<Unit>() {

    /**
     * Set after construction. While it is null, resend and verify send a null productId, and a
     * verified code navigates nowhere.
     */
    var homeTransferInfoUi: HomeTransferInfoUi? = null
    private val formattedPhone: String

    override fun getPhoneNumber(): String {
        return formattedPhone
    }

    /**
     * The phone becomes an empty string when the profile or its number is missing. The timer
     * starts as soon as the view model is created.
     */
    init {
        val user = userInfoRepository.getProfile()
        val phone = user?.phoneNumber?.let {
            it.formatPhoneNumber(multiLanguage.getLanguage())
        }
        formattedPhone = phone ?: ""
        startTimer()
    }

    override suspend fun requestSendAgain(): Either<Pair<Outcome, Int?>, Unit> {
        // The analytics event is sent before the resend request, whatever that request returns.
        analyticsTracker.trackEvent(
            AnalyticsEvent.MetricMapEvent(
                "otp_requested",
                m_2.c(
                    "phone_number",
                    formattedPhone
                )
            )
        )
        return homeUseCase.resendCode(
            homeTransferInfoUi?.productId
        )
    }

    override fun showError(smsCodeError: Outcome, statusCode: Int?) {
        // Validation errors keep the user on this screen. Every other outcome opens the generic
        // error screen.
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

    override fun onCodeVerified(result: Unit) {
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
