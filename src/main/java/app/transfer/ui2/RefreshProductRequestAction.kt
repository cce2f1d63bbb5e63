package app.transfer.ui2

// Suspend action that requests the product again and rebuilds the service details
internal class RefreshProductRequestAction(
    private val viewModel: TransferMoneyDetailsViewModel,
) : suspend () -> Any? {
    /**
     * Returns the Either from createNewServiceDetails unchanged, typed as Any?.
     */
    override suspend fun invoke(): Any? = viewModel.createNewServiceDetails()
}
