package sorting

/** The traders list's sort; ShopsUseCase.filterTraders picks the order by the ordinal. */
enum class SortOrder {
    BY_NEW,
    BY_POPULARITY,
    EMPTY
}
