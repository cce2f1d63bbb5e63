package app.transfer.ui

import kotlinx.coroutines.flow.update

/**
 * handleOtpConfirmed(confirmed) — clears the OTP flag in the state; if confirmed true, calls proceedTransfer;
 * if false, emits Effect.OtpRequired.
 */
internal suspend fun TransferMoneyCardInformationViewModel.handleOtpConfirmed(confirmed: Boolean) {
    // The OTP flag is cleared on both outcomes, before proceeding or asking again.
    _state.update { it.copy(isOtpVisible = false) }
    if (confirmed) {
        proceedTransfer()
    } else {
        _effects.emit(TransferMoneyCardInformationViewModel.Effect.OtpRequired)
    }
}
