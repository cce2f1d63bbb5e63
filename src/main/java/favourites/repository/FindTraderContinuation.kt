/*
 * Looks up a trader by name, passing it straight to findFavourite.
 */
package favourites.repository

suspend fun FavouritesRepositoryImpl.findTrader(traderName: String) = findFavourite(traderName)
