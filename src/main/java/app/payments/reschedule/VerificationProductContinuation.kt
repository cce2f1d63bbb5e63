package app.payments.reschedule

import app.settings.ScreenActionHandler

/**
 * Verification step for the reschedule flow: sets
 * [RescheduleConfirmationViewModel.isLoading], calls the repository for [chainId] and
 * hands the result to [ConfirmationCallback] on error and to [ScreenActionHandler] otherwise.
 */
internal suspend fun verificationProduct(
    viewModel: RescheduleConfirmationViewModel,
    chainId: Int,
) {
    // Set before the suspending call, so it stays true while the request runs;
    // ConfirmationCallback clears it on error.
    viewModel.isLoading = true
    viewModel.paymentRepository.setDefaultCard(chainId).fold(
        ConfirmationCallback(viewModel),
        ScreenActionHandler(1, viewModel)::invoke,
    )
}
