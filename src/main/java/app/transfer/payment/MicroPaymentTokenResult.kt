package app.transfer.payment

/** A micro-payment's token as the transfer's token mapper hands it on (an empty token when the server sent none). */
data class MicroPaymentTokenResult(val token: String)
