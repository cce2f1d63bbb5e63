/*
 * Looks up a trader category by name by delegating unchanged to findTrader.
 */
package favourites.repository

suspend fun FavouritesRepositoryImpl.findTraderCategory(categoryName: String) = findTrader(categoryName)
