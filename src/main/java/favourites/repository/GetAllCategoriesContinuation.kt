/*
 * Requests all trader categories and the favourite ones in parallel, then merges them into one
 * list with the favourites marked as liked.
 */
package favourites.repository

import core.result.Either
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import ru.briverio.profile.favourites.data.entity.TraderCategoryNetwork

suspend fun FavouritesRepositoryImpl.getAllCategories() = coroutineScope {
    val tradersTask = async { api.getTraderCategories() }
    val favoritesTraderTask = async { api.getFavouriteTraderCategories() }

    val getCategoriesResult = tradersTask.await()
    val getFavouritesResult = favoritesTraderTask.await()

    if (getCategoriesResult is Either.Success && getFavouritesResult is Either.Success) {
        val favouritesList = mutableMapOf<Int, TraderCategoryNetwork>()

        for (network in getCategoriesResult.data) {
            favouritesList[network.id] = network.withLike(false)
        }

        // Runs second so a favourite overwrites an entry with the same id: id 5 in both lists ends
        // up liked.
        for (network in getFavouritesResult.data) {
            favouritesList[network.id] = network.withLike(true)
        }

        Either.Success(favouritesList.values.toList())
    } else if (getFavouritesResult is Either.Failure) {
        getFavouritesResult
    } else {
        getCategoriesResult
    }
}
