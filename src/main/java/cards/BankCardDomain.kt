package cards

/** The autopay card of a schedule row: its payment system and number (the row shows the last four digits). */
data class BankCardDomain(
    val cardType: CardType,
    val cardNumber: String,
)
