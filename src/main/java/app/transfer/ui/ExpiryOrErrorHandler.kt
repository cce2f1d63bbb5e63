/*
 * Function object that either sends a typed expiry date to the transfer view model (kind 0) or
 * shows an error's title as a toast from a gift-sending fragment (any other kind).
 */
package app.transfer.ui

import ru.briverio.core.common.BaseFragment
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.utils.showToast
import ru.briverio.service.gift.presentation.GiftSendingFragment

/**
 * The target must be the fragment type its kind casts to.
 */
class ExpiryOrErrorHandler(val target: BaseFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as TransferMoneyCardFragment
                val expiry = p1 as String
                fragment.transferViewModel.handleAction(AttachmentGroupConsumer.ConfirmOtpAction.ExpiryDateChanged(expiry))
            }
            else -> {
                val fragment = target as GiftSendingFragment
                val error = p1 as ErrorReason
                // requireContext throws if the fragment is not attached.
                fragment.requireContext().showToast(error.title)
            }
        }
        return Unit
    }
}
