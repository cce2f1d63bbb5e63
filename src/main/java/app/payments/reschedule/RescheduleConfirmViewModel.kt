/*
 * Backs the SMS code step of the payment reschedule flow on top of
 * BaseSmsCodeConfirmationViewModel. The profile phone number is formatted once, in the language
 * LocaleManager reports, when the view model is built, and the base class reads it through
 * phoneNumber. Asking for a new code goes to the payment repository.
 */
package app.payments.reschedule

import app.loan2.UserProfileStore
import app.navigation.Navigator
import app.presentation.BaseSmsCodeConfirmationViewModel
import app.store.Outcome
import core.result.Either
import core.storage.LocaleManager
import payments.repository.PaymentRepository
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.utils.StringProvider
import ru.briverio.core.utils.formatPhoneNumber

class RescheduleConfirmViewModel(
  private val navigator: Navigator,
  private val paymentRepository: PaymentRepository,
  private val stringResolver: StringProvider,
  multiLanguage: LocaleManager,
  userInfoRepository: UserProfileStore,
) : BaseSmsCodeConfirmationViewModel() {
  private final val formattedPhone: String

  init {
    // A missing profile or phone number leaves an empty string, so phoneNumber is never
    // null.
    formattedPhone = userInfoRepository.getProfile()?.phoneNumber?.let { phone -> phone.formatPhoneNumber(multiLanguage.getLanguage()) } ?: ""
    // The countdown starts at construction, after formattedPhone is set, so callers need no
    // separate start call.
    startTimer()
  }

  override val phoneNumber: String get() = formattedPhone

  override suspend fun verifyCode(code: String): Either<Pair<Outcome, Int?>, Unit> {
    throw UninitializedPropertyAccessException("lateinit property billingAvailableDate has not been initialized")
  }

  override fun showError(smsCodeError: Outcome, errorCode: Int?) {
  }

  override suspend fun requestSendAgain(): Either<ErrorReason, Unit> = paymentRepository.sendDocument()

  override fun onCodeVerified(result: Any?) {
  }
}
