/*
 * Drives the phone payment screen. At creation it fills the phone number from the stored profile.
 * handleEvent then routes the user to an error screen, the passport sheet, OTP entry or direct
 * confirmation. The direct path raises loadingFlow, calls productConfirmation, goes to the success
 * or error screen and lowers the flag again.
 */
package app.navigation5

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import retrofit2.HttpException as ForwardingException
import app.loan2.UserProfileStore
import app.navigation.Navigator
import app.navigation.NavigationCommand
import app.payment.service.ServiceInfo
import app.product.ProductUseCase
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import core.result.Either
import core.storage.LocaleManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.otp.OtpFlowType
import phone.PayPhoneUseCase
import java.math.BigDecimal
import ru.briverio.core.utils.formatPhoneNumber
import ru.briverio.service.common.dialogs.ServiceOnboardingScreen
import ru.briverio.service.phone.data.entity.ServerErrorResponse
import ru.briverio.service.phone.presentation.BasePayPhoneViewModel
import ru.briverio.service.phone.presentation.result.model.PayPhoneInfoUi

class MyPayPhoneViewModel2(
    sharedPreferences: SharedPreferences,
    payPhoneUseCase: PayPhoneUseCase,
    private val productUseCase: ProductUseCase,
    userInfoRepository: UserProfileStore,
    navigator: Navigator,
    multiLanguage: LocaleManager
) : BasePayPhoneViewModel(sharedPreferences, payPhoneUseCase, navigator) {
    /**
     * Read on each payResultFlow call and passed straight to getMobileExtendedMetaInfo.
     */
    var submitting = false

    /**
     * Set true only just before productConfirmation and set back to false on both of its outcomes;
     * exposed read-only through loadingFlow.
     */
    private val loadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val loadingFlow: StateFlow<Boolean> = loadingState.asStateFlow()

    init {
        // A missing profile or phone number sets an empty string instead.
        setMobilePhone(
            userInfoRepository.getProfile()?.phoneNumber?.let {
                it.formatPhoneNumber(multiLanguage.getLanguage())
            } ?: ""
        )
    }

    override fun payResultFlow() = payPhoneUseCase.serviceCategoriesRepository.getMobileExtendedMetaInfo(submitting)

    override fun openOnboarding() {
        navigator.navigate(
            NavigationCommand.To(
                MyPayPhoneOnboardingDirection(
                    ServiceOnboardingScreen.PAY_PHONE
                )
            )
        )
    }

    override fun handleEvent(info: ServiceInfo) {
        viewModelScope.launch {
            // Runs in viewModelScope, so clearing the view model cancels the request; a Failure
            // goes straight to the error screen with its message.
            when (val result = productUseCase.getSbpBanks()) {
                is Either.Failure -> navigator.navigate(
                    NavigationCommand.To(
                        ErrorPayPhoneDirection(
                            result.error.message()
                        )
                    )
                )

                is Either.Success -> {
                    // Widened to Any? so only an exact Boolean true opens the passport sheet;
                    // false, null or any other value falls through to the OTP check.
                    when (result.data as Any?) {
                        true -> {
                            navigator.navigate(NavigationCommand.To(PassportBottomSheetDirection()))
                        }

                        else -> {

                            // Only true goes to OTP entry; any other value confirms directly.
                            when (info.isOtpConfirmationNeeded) {
                                true -> {
                                    // productId must be non-null on this path; the !! throws
                                    // inside the coroutine otherwise.
                                    navigator.navigate(
                                        NavigationCommand.To(
                                            OtpDirection(
                                                otpType = OtpFlowType.FROM_TRANSFER.ordinal,
                                                info.productId!!
                                            )
                                        )
                                    )
                                }

                                else -> {
                                    // Raised before the suspend call so the loading state covers
                                    // the whole request.
                                    loadingState.update { true }
                                    productConfirmation(info)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private suspend fun productConfirmation(info: ServiceInfo) {
        // A missing productId is sent as 0, while the success screen below gets -1 for the same
        // case.
        val result = payPhoneUseCase.productConfirmation(info.productId ?: 0)
        result.onSuccess {
            navigator.navigate(
                NavigationCommand.To(
                    MyPhoneSuccessConfirmationDirection(
                        PayPhoneInfoUi(
                            amount = info.amount ?: BigDecimal.ZERO,
                            phoneNumber = mobilePhone ?: "",
                            productId = info.productId ?: -1
                        )
                    )
                )
            )
            // Cleared only after navigation has been requested.
            loadingState.update { false }
        }.onFailure {
            // Builds a Moshi adapter for the server's error shape, with no qualifier annotations.
            val types = Moshi.Builder().build()
            val adapter =
                types.adapter<ServerErrorResponse>(ServerErrorResponse::class.java, Util.NO_ANNOTATIONS, null)
            // Only an HTTP error (ForwardingException) carries a response body; any other
            // throwable yields null here and takes the fallback branch.
            val errorMessageBody = (it as? ForwardingException)?.response()?.errorBody()?.string()
            val apiError: ServerErrorResponse? =
                errorMessageBody?.let { body -> runCatching { adapter.fromJson(body) }.getOrNull() }
            if (apiError != null) {
                // Shows the message of the first base error only.
                val error = apiError.errors.base.first().message
                navigator.navigate(
                    NavigationCommand.To(
                        ErrorPayPhoneDirection(
                            error
                        )
                    )
                )
            } else {
                // Fallback: the throwable's own message, or an empty string when it has none.
                navigator.navigate(
                    NavigationCommand.To(
                        ErrorPayPhoneDirection(
                            it.message ?: ""
                        )
                    )
                )
            }
            // Reset after either error navigation, as on the success path.
            loadingState.update { false }
        }
    }
}
