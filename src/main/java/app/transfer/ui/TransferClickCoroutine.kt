package app.transfer.ui

import config.AppType

/**
 * handleTransferClick — based on the state label either processes the SBP transfer click
 * or maps serviceInfo to a transfer product and updates it according to authType.
 */
internal suspend fun TransferMoneyCardInformationViewModel.handleTransferClick() {
    // SEND_OTP_AND_TRANSFER goes through the SBP click path; TRANSFER_ONLY maps the product
    // directly.
    when (_state.value.label) {
        TransferMoneyCardInformationViewModel.Label.SEND_OTP_AND_TRANSFER -> {
            processSbpTransferClick()
        }
        TransferMoneyCardInformationViewModel.Label.TRANSFER_ONLY -> {
            val serviceInfo = this@handleTransferClick.serviceInfo
            // Without service info there is nothing to map, so the empty state is shown.
            if (serviceInfo == null) {
                showEmpty()
            } else {
                val transferProduct = transferProductMapper.map(serviceInfo)
                // authType alone decides which product update runs.
                when (authType) {
                    is AppType.Ru -> updateRuProduct(transferProduct)
                    is AppType.Eu -> updateEuProduct(transferProduct)
                }
            }
        }
    }
}
