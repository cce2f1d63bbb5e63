/*
 * Drives the four-cell OTP screen: fragment events update one OtpUiState flow, run the 60-second
 * resend countdown and submit the code through OtpRepository. Init must come first, because it
 * sets flowType and the attemptIndex later passed to confirmGift, and it starts the timer. Digit
 * edits and pastes keep the cells and the submit flag in step. submitOtp and handleError then
 * choose between an inline error, a return with the result map, or navigation to the error screen.
 */
package ru.briverio.otp.presentation

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import app.ui.bridges.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.navigation.NavigationCommand
import app.navigation.Navigator
import otpdata.OtpRepository
import app.otp.OtpCode
import app.otp.OtpFlowType
import app.otp.resend.ActionOtpToErrorFragment
import app.otp.resend.OtpFragmentArgs
import app.otp.resend.ResendOtpCoroutine
import app.otp.resend.TimerCompletionHandler
import core.result.Either
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.utils.StringProvider
import ru.briverio.otp.R

/**
 * ViewModel for the OTP screen.
 *
 * Handles logic for OTP entry, validation, resending, and submission.
 *
 * @property navigator Responsible for navigation actions.
 * @property otpRepository Repository for OTP submission.
 * @property stringResolver Provides localized strings.
 */
internal class OtpViewModel @Inject constructor(
    internal val navigator: Navigator,
    internal val otpRepository: OtpRepository,
    internal val stringResolver: StringProvider,
    ) : BaseViewModel() {

    /**
     * Before Init the defaults allow resending; once the countdown runs, canResendOtp is true only
     * when remainingTime reaches zero.
     */
    data class OtpUiState(
        val otpValues: List<String> = List(4) { "" },
        val isInitialLoading: Boolean = false,
        val errorMessage: String? = null,
        val remainingTime: Int = 60,
        val canResendOtp: Boolean = true,
        val isSubmitButtonEnabled: Boolean = false,
        val isLoading: Boolean = false
    )

    sealed class OtpEffect {
        class ShowToast : OtpEffect()
    }


    internal val mutableState = MutableStateFlow(OtpUiState())
    val state: StateFlow<OtpUiState> = mutableState.asStateFlow()

    internal var timerJob: Job? = null

    val effects: SharedFlow<OtpEffect> = MutableSharedFlow<OtpEffect>().asSharedFlow()

    internal var flowType: OtpFlowType = OtpFlowType.FROM_TRANSFER
    /**
     * Stays -1 until Init copies productId into it; submitOtp sends it to confirmGift.
     */
    internal var attemptIndex: Int = -1

    sealed class OtpEvent {
        data class Init(val args: OtpFragmentArgs) : OtpEvent()
        data class UpdateOtp(val index: Int, val value: String) : OtpEvent()
        data class FullOtpPaste(val value: String) : OtpEvent()
        data class BackspaceOtp(val index: Int) : OtpEvent()
        object ResendClick : OtpEvent()
        object SubmitClick : OtpEvent()
        object BackClick : OtpEvent()
        data class CameFromCardCreationError(val message: String) : OtpEvent()
    }

    fun onEvent(event: OtpEvent) {
        when (event) {
            is OtpEvent.Init -> {
                // otpType is an index into OtpFlowType.values(); an out-of-range value such as -1
                // falls back to FROM_TRANSFER.
                flowType = OtpFlowType.values().getOrElse(event.args.otpType) {
                    OtpFlowType.FROM_TRANSFER
                }
                attemptIndex = event.args.productId

                mutableState.update { it.copy(isInitialLoading = true) }

                // The timer is launched in viewModelScope, not as a child of this coroutine, so
                // this block ends right after starting it and isInitialLoading is cleared almost
                // at once.
                viewModelScope.launch {
                    // Restarts the resend countdown.
                    timerJob?.cancel()
                    // Cancelling the previous job first keeps only one countdown running when Init
                    // arrives again.
                    timerJob = viewModelScope.launch {
                        // Emits 61 values from 60 down to 0, one second apart. The completion
                        // handler also runs if the job is cancelled.
                        for (seconds in 60 downTo 0) {
                            mutableState.update { it.copy(remainingTime = seconds, canResendOtp = seconds == 0) }
                            delay(1000)
                        }
                    }.apply { invokeOnCompletion(TimerCompletionHandler(0, this@OtpViewModel)) }
                }.invokeOnCompletion {
                    mutableState.update { it.copy(isInitialLoading = false) }
                }
            }

            is OtpEvent.UpdateOtp -> setOtpDigit(event.index, event.value)
            is OtpEvent.BackspaceOtp -> setOtpDigit(event.index, "")
            is OtpEvent.ResendClick -> viewModelScope.launch {
                // Sends the code again for the flow, which restarts the resend countdown.
                ResendOtpCoroutine(this@OtpViewModel).resendOtp()
            }
            is OtpEvent.SubmitClick -> viewModelScope.launch {
                handleOtpSubmission()
            }

            is OtpEvent.BackClick -> navigator.navigate(NavigationCommand.Back)

            is OtpEvent.FullOtpPaste -> {
                val code = event.value
                // Only exactly four digits replace the cells: "1234" fills them, while "123" or
                // "12a4" leaves the state unchanged.
                if (code.length == 4 && code.all { it.isDigit() }) {
                    mutableState.update { it.copy(otpValues = code.map { char -> char.toString() }, errorMessage = null) }
                }
            }

            is OtpEvent.CameFromCardCreationError ->{
                mutableState.update { it.copy(errorMessage = event.message, isLoading = false) }
            }
        }
    }

    private fun setOtpDigit(index: Int, value: String) {
        // A non-empty value is accepted only if it is all digits and index is below 4; an empty
        // value clears the cell.
        if (value.isEmpty() || (TextUtils.isDigitsOnly(value) && index < 4)) {
            val currentValues = mutableState.value.otpValues.toMutableList()
            currentValues[index] = value
            // Submit is enabled only when every cell holds digits: ["1","2","","4"] gives false,
            // and ["1","2","3","4"] gives true.
            val isEnabled = if (currentValues.any { it.isEmpty() }) false else isAllDigits(currentValues)
            mutableState.update { it.copy(otpValues = currentValues, isSubmitButtonEnabled = isEnabled, errorMessage = null) }
        }
    }

    suspend fun submitOtp(code: OtpCode) {
        // On success, isLoading is cleared and the screen pops back with otpResult set to true and
        // giftLink holding the returned data.
        when (val response = otpRepository.confirmGift(attemptIndex, code)) {
            is Either.Failure -> handleError(response.error)
            is Either.Success -> {
                mutableState.update { it.copy(isLoading = false) }
                val result = mapOf(
                    "otpResult" to true,
                    "giftLink" to response.data
                )
                navigator.navigate(NavigationCommand.BackWithArgs(result))
            }
        }
    }


    fun handleError(error: ErrorReason) {
        // errorCode is null for anything other than a ServerError, so only server errors can match
        // the codes below, and the cast in that branch relies on this.
        val errorCode = (error as? ErrorReason.ServerError)?.errorCode
        if (errorCode == "otp_invalid" || errorCode == "timeout_exceeded") {
            val serverMessage = (error as ErrorReason.ServerError).message
            // A blank server message falls back to the localized invalid-code text; the user stays
            // on the screen with submit disabled.
            val message = if (serverMessage.isBlank())
                stringResolver.getString(R.string.otp_view_otp_invalid) else serverMessage
            mutableState.value = mutableState.value.copy(
                errorMessage = message,
                isSubmitButtonEnabled = false,
                isLoading = false
            )
        } else {
            // Any other error leaves for the error fragment with the error title, marked as
            // blocked only for loan_application_declined.
            val isBlocked = errorCode == "loan_application_declined"
            val errorMessage = error.title
            mutableState.update { it.copy(isLoading = false) }
            navigator.navigate(NavigationCommand.To(ActionOtpToErrorFragment(errorMessage, isBlocked)))
        }
    }

    internal fun isAllDigits(input: List<String>) = input.all { it.isNotEmpty() && TextUtils.isDigitsOnly(it) }
}
