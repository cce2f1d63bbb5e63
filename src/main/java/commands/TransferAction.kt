package commands

import transferparams.TransferParams

/** What the old transfer container asks of its view model. */
sealed class TransferAction {
    /** The transfer confirmed on its page: its confirmation sheet opens. */
    data class Submit(val params: TransferParams) : TransferAction()
}
