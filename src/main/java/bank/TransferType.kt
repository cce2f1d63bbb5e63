package bank

/** Ways of sending a transfer; the ordinal is the transfer screen's pager page (1 the card page). */
enum class TransferType {
    PHONE,
    CARD,
}
