package transfer

/**
 * The close button's action of the transfer hint dialog (tormezo/StateObserver): the message dialog
 * dismisses itself after it, nothing else is left to do.
 */
class TransferDismissAction : () -> Unit {
    override fun invoke() = Unit
}
