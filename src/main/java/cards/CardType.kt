package cards

/** The payment system of an autopay card, for its icon. */
enum class CardType { VISA, MASTER_CARD, MIR }
