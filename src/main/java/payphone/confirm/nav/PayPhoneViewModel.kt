/*
 * Handles the SMS code step for a pay-phone product: the base view model calls into this class to
 * resend or verify a code, and the results become navigation commands. The product comes from
 * selectedPayPhoneInfo, which the caller sets after construction. While it is null, a null product
 * id goes to the use case and a verified code leads nowhere.
 */
package payphone.confirm.nav

import app.presentation.BaseSmsCodeConfirmationViewModel
import app.store.Outcome
import core.storage.LocaleManager
import app.navigation.NavigationCommand
import app.navigation.Navigator
import phone.PayPhoneUseCase
import core.result.Either
import ru.briverio.core.utils.StringProvider
import ru.briverio.core.utils.formatPhoneNumber
import ru.briverio.service.R
import ru.briverio.service.phone.presentation.result.model.PayPhoneInfoUi
import app.loan2.UserProfileStore
import ru.briverio.core.entity.ErrorReason

class PayPhoneViewModel constructor(
    val navigator: Navigator,
    private val stringResolver: StringProvider,
    private val phoneUseCase: PayPhoneUseCase,
    userInfoRepository: UserProfileStore,
    multiLanguage: LocaleManager
) : BaseSmsCodeConfirmationViewModel() {

    var selectedPayPhoneInfo: PayPhoneInfoUi? = null

    /**
     * Read once at construction; a missing profile or phone number gives an empty string.
     */
    private val formattedPhone: String = userInfoRepository.getProfile()?.phoneNumber?.formatPhoneNumber(multiLanguage.getLanguage()).orEmpty()

    init {
        startTimer()
    }

    override suspend fun requestSendAgain(): Either<ErrorReason, Unit> =
        phoneUseCase.resendCode(selectedPayPhoneInfo?.productId)

    override suspend fun verifyCode(code: String): Either<Pair<Outcome, Int?>, Unit> {
        return phoneUseCase.productConfirmation(selectedPayPhoneInfo?.productId, code)
    }

    override fun onCodeVerified(result: Any?) {
        selectedPayPhoneInfo?.let {
            navigator.navigate(NavigationCommand.To(ActionSmsConfirmationPayPhoneFragmentToSuccessConfirmationPayPhoneFragment(it)))
        }
    }

    /**
     * Validation errors keep the user on this screen, and every other outcome opens the error
     * screen with the status_code_500 text, whatever errorCode holds.
     */
    override fun showError(smsCodeError: Outcome, errorCode: Int?) {
        when (smsCodeError) {
            is Outcome.ValidationError -> return
            else -> {
                navigator.navigate(
                    NavigationCommand.To(
                        ActionSmsConfirmationPayPhoneFragmentToErrorPayPhoneFragment(stringResolver.getString(R.string.status_code_500))
                    )
                )
            }
        }
    }

    override val phoneNumber: String get() = formattedPhone
}
