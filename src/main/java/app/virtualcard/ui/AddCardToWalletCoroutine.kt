/*
 * Fetches a wallet id and a hardware id from the wallet provider, then either shows a toast for a
 * failure or passes both ids to GooglePayClickedCoroutine. The two fetches belong to the caller's
 * scope. The follow-up is launched on viewModelScope, so it can outlive this call.
 */
package app.virtualcard.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import logging.Logger
import ru.briverio.core.utils.showToast
import ru.briverio.service.virtualCard.presentation.GooglePayClickedCoroutine
import ru.briverio.service.virtualCard.presentation.VirtualCardMainFragment
import wallet.WalletProvider
import wallet.WalletResult

class AddCardToWalletCoroutine(
    private val fragment: VirtualCardMainFragment,
    private val walletProvider: WalletProvider
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Both requests run concurrently before being awaited
        val walletDeferred = scope.async { walletProvider.fetchWalletId() }
        val hardwareDeferred = scope.async { walletProvider.fetchHardwareId() }
        val walletResult = walletDeferred.await()
        val hardwareResult = hardwareDeferred.await()
        Logger.log("addCardToGoogleWaller hardwareResult ${hardwareResult is WalletResult.Success}")
        if (hardwareResult !is WalletResult.Failure) {
            Logger.log("addCardToGoogleWaller hardwareResult ${(hardwareResult as WalletResult.Success).value}")
        }

        if (walletResult is WalletResult.Failure || hardwareResult is WalletResult.Failure) {
            // The wallet result is checked first, so when both fetches fail only the wallet error
            // is shown.
            val error = when {
                walletResult is WalletResult.Failure -> walletResult.error
                hardwareResult is WalletResult.Failure -> hardwareResult.error
                else -> return
            }
            // An error without a message shows no toast at all.
            error.message?.let {
                fragment.requireContext().showToast(it)
            }
        } else {
            val viewModel = fragment.viewModel
            // Both values are cast to String, so a Success holding any other type throws
            // ClassCastException here.
            val walletId = (walletResult as WalletResult.Success).value as String
            val deviceId = (hardwareResult as WalletResult.Success).value as String
            viewModel.viewModelScope.launch {
                GooglePayClickedCoroutine(
                    viewModel,
                    walletId,
                    deviceId
                ).invoke()
            }
        }
    }
}
