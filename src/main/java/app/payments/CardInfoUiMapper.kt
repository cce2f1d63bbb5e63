package app.payments

/** Passed to the card screens' view models (MyCardsViewModel, B2pViewModel); none of its members is called yet. */
class CardInfoUiMapper
