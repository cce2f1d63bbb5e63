package giftmodel

/** The gift amount page's mapper that GiftViewModel is built with (it calls no member of it). */
class MoneyDetailsUiMapper
