@file:JvmName("OtpInputSection")

package app.otp.resend

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import otp.ui.OTPInputTextFields
import otp.ui.SubmitButton
import ru.briverio.otp.R

/** The code fields, the error, the resend countdown or link, and the submit button. */
@Composable
fun ShowOtpContent(
    otpValues: List<String>,
    isInitialLoading: Boolean,
    isLoading: Boolean,
    isSubmitButtonEnabled: Boolean,
    canResendOtp: Boolean,
    remainingTime: Int,
    errorMessage: String?,
    onUpdateOtp: (Int, String) -> Unit,
    onFullOtpPaste: (String) -> Unit,
    onBackspace: (Int) -> Unit,
    onResend: () -> Unit,
    onSubmit: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        if (isInitialLoading || isLoading) CircularProgressIndicator()
        OTPInputTextFields(
            otpValues = otpValues,
            enabled = !isLoading,
            isError = errorMessage != null,
            onUpdateOtpAtIndex = onUpdateOtp,
            onBackspaceAtIndex = onBackspace,
            onFullOtpPaste = onFullOtpPaste,
            onDone = onSubmit,
        )
        if (errorMessage != null) Text(errorMessage, color = ColorPalette.errorRed)
        if (canResendOtp) {
            TextButton(onClick = onResend) { Text(stringResource(R.string.otp_resend)) }
        } else {
            Text(stringResource(R.string.otp_resend_in, remainingTime))
        }
        SubmitButton(enabled = isSubmitButtonEnabled && !isLoading, onClick = onSubmit)
    }
}
