package cards

/** A row of the saved-cards list as MyCardsViewModel emits it. */
sealed class CardListItem {
    data class CardData(val id: Int, val isPrimary: Boolean, val name: String, val number: String) : CardListItem()
}
