/*
 * Validates the entered OTP digits, puts the screen into loading with the submit button disabled,
 * then routes the joined code by flowType. The gift flow hands it to submitOtp, reactivation calls
 * sendOtp, and other flows call resendOtp with attemptIndex. On success it navigates back carrying
 * otpResult true, and on failure it goes to handleError.
 */
package ru.briverio.otp.presentation

import kotlinx.coroutines.flow.update
import app.navigation.NavigationCommand as NavCommand
import app.otp.OtpCode
import app.otp.OtpFlowType
import core.result.Either
import ru.briverio.otp.R

internal suspend fun OtpViewModel.handleOtpSubmission() {
    val otp = mutableState.value.otpValues
    // When validation fails the function returns before loading is set, so isLoading keeps its
    // previous value.
    if (!isAllDigits(otp)) {
        mutableState.value = mutableState.value.copy(
            errorMessage = stringResolver.getString(R.string.otp_error_message),
            isSubmitButtonEnabled = false
        )
        return
    }
    mutableState.update {
        it.copy(isSubmitButtonEnabled = false, isLoading = true)
    }
    // The digits are concatenated in order with no separator, so [1, 2, 3, 4] becomes the code
    // "1234".
    val code = OtpCode(otp.joinToString(""))
    // The gift flow handles its own result.
    if (flowType == OtpFlowType.FROM_GIFT) {
        submitOtp(code)
        return
    }
    // The reactivation flow sends the code; every other non-gift flow confirms it with attemptIndex.
    val result = when (flowType) {
        OtpFlowType.FROM_REACTIVATION -> otpRepository.sendOtp(code)
        else -> otpRepository.resendOtp(attemptIndex, code)
    }
    when (result) {
        is Either.Failure -> {
            handleError(result.error)
        }

        is Either.Success -> {
            mutableState.update { it.copy(isLoading = false) }
            navigator.navigate(NavCommand.BackWithArgs(mapOf("otpResult" to true)))
        }
    }
}
