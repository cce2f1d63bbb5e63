/*
 * Keeps two in-memory caches of trader lists, each a replaying shared flow, filled by network
 * fetches that are mapped into domain models. The observing methods refresh a cache first and then
 * stream every later value of it, so callers see the fresh fetch and also any local edits. The
 * like and unlike operations read the current cached list, publish an edited copy of one item
 * before calling the API, and three of the four put the original item back afterwards. Those
 * operations need a cached value to exist, because reading the cache suspends until one is
 * emitted.
 */
package favourites.repository

import api.traders.TraderApi
import app.store.ErrorOutcome
import core.result.Either
import core.result.map
import core.result.mapError
import app.di.context.TraderNetworkMapper as FavouritesDomainMapper
import app.ui.model.TraderCategoryDomain as TraderCategory
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import ru.briverio.core.entity.ErrorReason
import kotlinx.coroutines.Dispatchers
import app.loan2.DataRepository
import trader.mapper.TraderDomainMapper
import promotion.Model.TraderDomain
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class FavouritesRepository(
    private val favouritesDomainMapper: FavouritesDomainMapper,
    private val traderDomainMapper: TraderDomainMapper,
    private val shopsRepository: DataRepository,
    val api: TraderApi,
) : DashboardRemoteSource {

    /**
     * Replay of one with DROP_OLDEST means emit never suspends, and each new collector first
     * receives only the latest list or error. That replayed value is what the find and update
     * methods read.
     */
    val favouritesFlow: MutableSharedFlow<Either<ErrorOutcome, List<TraderDomain>>> =
        MutableSharedFlow(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val tradersFlow: MutableSharedFlow<Either<ErrorOutcome, List<TraderCategory>>> =
        MutableSharedFlow(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * Each collection starts its own fetch before streaming the shared cache, so a second
     * collector also pushes a new value to the first one.
     */
    override fun getCategories(category: Int?): Flow<Either<ErrorOutcome, List<TraderDomain>>> {
        return flow {
            refreshShop(category)
            emitAll(favouritesFlow)
        }
    }

    override suspend fun requestCode(authLogin: String): Either<ErrorOutcome, Unit> {
        // A missing id and a cached error both end here with a Failure carrying
        // ErrorReason.NoneReason.NONE, and no request is sent.
        val favourite = findFavourite(authLogin)
            ?: return Either.Failure(ErrorOutcome.ReasonFailure(ErrorReason.NoneReason.NONE))

        // The liked copy is published before the request, so observers of favouritesFlow show the
        // new state while it runs.
        val codeSent = favourite.copy(like = true)
        updateFavourites(authLogin, codeSent)

        val result = api.likeTrader(authLogin).mapError { error ->
            ErrorOutcome.ReasonFailure(error)
        }.map { data ->
            data
        }
        // Restore the cached item once the request has finished.
        updateFavourites(authLogin, favourite)
        return result
    }

    override suspend fun verifyCode(authLogin: String): Either<ErrorOutcome, Unit> {
        val favourite = findFavourite(authLogin)
            ?: return Either.Failure(ErrorOutcome.ReasonFailure(ErrorReason.NoneReason.NONE))
        // The unliked copy is not restored afterwards, so it stays in the cache whatever the API
        // returns.
        val updated = favourite.copy(like = false)
        updateFavourites(authLogin, updated)
        return api.unlikeTrader(authLogin).mapError { error -> ErrorOutcome.ReasonFailure(error) }.map { data -> data }
    }

    override suspend fun confirmCode(authLogin: String): Either<ErrorOutcome, Unit> {
        val favourite = findTrader(authLogin)
            ?: return Either.Failure(ErrorOutcome.ReasonFailure(ErrorReason.NoneReason.NONE))
        // This follows the same pattern as requestCode but works on tradersFlow, with like set to
        // false through withLike.
        val updated = TraderCategory.withLike(favourite, false)
        updateTraders(authLogin, updated)
        val result = api.unlikeTraderCategory(authLogin).mapError { error ->
            ErrorOutcome.ReasonFailure(error)
        }
        // Restore the cached item once the request has finished.
        updateTraders(authLogin, favourite)
        return result
    }

    /**
     * Like getCategories, each collection refreshes the categories cache before streaming it.
     */
    override fun getState(): Flow<Either<ErrorOutcome, List<TraderCategory>>> {
        return flow {
            refreshTraders()
            emitAll(tradersFlow)
        }
    }

    override suspend fun resendCode(authLogin: String): Either<ErrorOutcome, Unit> {
        val favourite = findTrader(authLogin)
            ?: return Either.Failure(ErrorOutcome.ReasonFailure(ErrorReason.NoneReason.NONE))
        val updated = TraderCategory.withLike(favourite, true)
        updateTraders(authLogin, updated)
        val result = api.likeTraderCategory(authLogin).mapError { error -> ErrorOutcome.ReasonFailure(error) }
        // Restore the cached item once the request has finished.
        updateTraders(authLogin, favourite)
        return result
    }

    suspend fun refreshShop(category: Int?) {
        val updatedFavourites = withContext(Dispatchers.Default) {
            // The fetch runs inside coroutineScope, so any coroutines it launches in that scope
            // finish before refreshShop continues.
            coroutineScope { with(AllTradersFetch(this@FavouritesRepository, category)) { fetch() } }
        }.mapError { error -> ErrorOutcome.ReasonFailure(error) }.map { data ->
            favouritesDomainMapper.toTraderDomains(category, data)
        }

        // The result replaces the cached value whether it is a success or a failure. After an
        // error, find calls return null and update calls do nothing until a later refresh
        // succeeds.
        favouritesFlow.emit(updatedFavourites)
    }

    suspend fun refreshTraders() {
        // This has the same shape as refreshShop, but for the categories cache, with data mapped
        // by traderDomainMapper.
        val updatedTraders = withContext(Dispatchers.Default) {
            getAllCategories()
        }.mapError { error -> ErrorOutcome.ReasonFailure(error) }.map { data ->
            traderDomainMapper.map(data)
        }

        tradersFlow.emit(updatedTraders)
    }

    suspend fun findFavourite(authLogin: String): TraderDomain? {
        // If nothing has been emitted yet, first suspends until a refresh or update emits.
        // Otherwise it returns the replayed latest value at once.
        val either = favouritesFlow.first()
        if (either !is Either.Success)
            return null

        val data = either.data
        return data.find { it.id == authLogin }
    }

    suspend fun findTrader(authLogin: String): TraderCategory? {
        val either = tradersFlow.first()
        if (either !is Either.Success)
            return null

        val data = either.data
        return data.find { it.id == authLogin }
    }

    /**
     * Every item whose id equals authLogin is replaced and list order is kept; for example, cached
     * [a, b] with replacement b' becomes [a, b']. With no match the same items are emitted again,
     * and with a cached error nothing is emitted.
     */
    suspend fun updateFavourites(authLogin: String, favourite: TraderDomain) {
        val either = favouritesFlow.first()
        if (either !is Either.Success)
            return

        val data = either.data
        val updatedFavourites =
            data.map { item ->
                if (item.id == authLogin) {
                    favourite
                } else {
                    item
                }
            }

        favouritesFlow.emit(Either.Success(updatedFavourites))
    }

    /**
     * This applies the same replacement rule as updateFavourites, but to tradersFlow.
     */
    suspend fun updateTraders(authLogin: String, trader: TraderCategory) {
        val either = tradersFlow.first()
        if (either !is Either.Success)
            return

        val data = either.data
        val updatedFavourites =
            data.map { item ->
                if (item.id == authLogin) {
                    trader
                } else {
                    item
                }
            }

        tradersFlow.emit(Either.Success(updatedFavourites))
    }
}
