package transferparams

/** A transfer the old container submits: its request, the amount as shown, the card's last digits and its flags. */
data class TransferParams(
    val transactionId: Int,
    val amount: String,
    val cardNumberLast: String,
    val isSmsRequired: Boolean,
    val isFromServices: Boolean,
)
