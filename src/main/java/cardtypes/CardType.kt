package cardtypes

/** The payment system of a saved card, for its icon. */
enum class CardType { MAIR, VISA, MC }
