package favourites.repository

class TraderCategoriesMapper(val repository: FavouritesRepository, val serviceCategoryId: Int?): (Any?) -> List<TraderCategory>? {

    override fun invoke(value: Any?) = with(repository) {
        // The value must be a List of Category2. The result is ordered by TraderLikedComparator.
        traderDomainMapper.getCategories(serviceCategoryId, value as List<Category2>).sortedWith(TraderLikedComparator())
    }
}
