package app.otp.resend

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.ui.components.TopBarLayout
import ru.briverio.otp.presentation.OtpFragment
import ru.briverio.otp.presentation.OtpViewModel.OtpEvent

/** The OTP screen: the view model's state under a top bar whose back arrow goes to the view model. */
@Composable
fun OtpScreenContent(fragment: OtpFragment) {
    val viewModel = fragment.viewModel
    val state by viewModel.state.collectAsState()
    TopBarLayout(title = "", onBack = { viewModel.onEvent(OtpEvent.BackClick) }) {
        ShowOtpContent(
            state.otpValues, state.isInitialLoading, state.isLoading, state.isSubmitButtonEnabled,
            state.canResendOtp, state.remainingTime, state.errorMessage,
            OtpValueSubmit(fragment),
            { viewModel.onEvent(OtpEvent.FullOtpPaste(it)) },
            { viewModel.onEvent(OtpEvent.BackspaceOtp(it)) },
            { viewModel.onEvent(OtpEvent.ResendClick) },
            { viewModel.onEvent(OtpEvent.SubmitClick) },
        )
    }
}
