package syrario

/** The favourites screen's two sections a "show all" button opens. */
enum class CategoryUi {
    TRADERS,
    TRADER_CATEGORIES
}
