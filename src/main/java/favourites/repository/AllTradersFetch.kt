/*
 * Requests all traders and the user's favourite traders in parallel and merges them into one list
 * keyed by integer id. Favourites are marked liked and replace any matching trader; the rest are
 * marked not liked.
 */
package favourites.repository

import core.result.Either
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.entity.trader.TraderNetwork
import ru.briverio.core.entity.trader.TraderNetwork.Companion.withLike

internal class AllTradersFetch(private val repository: FavouritesRepositoryImpl, private val userId: Int?) {
    suspend fun CoroutineScope.fetch(): Either<ErrorReason, List<TraderNetwork>> {
        val tradersTask = async {
            repository.api.getTraders(userId, "cc_settings_favorites")
        }

        val favoritesTradersTask = async {
            repository.api.getFavouriteTraders(userId)
        }

        val tradersResult = tradersTask.await()
        val favoritesResult = favoritesTradersTask.await()

        if (tradersResult is Either.Success && favoritesResult is Either.Success) {
            val traders = mutableMapOf<Int, TraderNetwork>()
            tradersResult.data.forEach {
                // Only entries typed "trader" are kept from the full list; favourites are not
                // filtered by type.
                if(it.type == "trader")
                    // Ids pass through text and Double, so an id such as 42.0 becomes key 42.
                    traders[it.id.toString().toDouble().toInt()] = it.withLike(false)
            }
            // Favourite entries replace the same trader from the full list
            favoritesResult.data.forEach {
                traders[it.id.toString().toDouble().toInt()] = it.withLike(true)
            }
            return Either.Success(traders.values.toList())
        }

        // If both requests fail, the favourites failure is the one returned.
        if (favoritesResult is Either.Failure) {
            return favoritesResult
        }
        return tradersResult
    }
}
