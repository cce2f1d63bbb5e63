/*
 * Keeps an in-memory list of traders and a set of stores in LiveData and serves them to observers,
 * filling both from ShopsApi. observeValue loads the traders into tradersLiveData, and findTrader,
 * replaceTrader, setFlag and the like/unlike calls then read and rewrite that list, so they find
 * nothing until a load has succeeded. fetchTrader asks the API for a trader that is not yet cached
 * and appends it to the list. Stores gathered by getStores pile up in shopsLiveData, which
 * observeStatus, observeAll and getUiState expose.
 */
package app.shops.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import app.di.context.TraderNetworkMapper
import app.loan2.DataRepository
import app.loan2.UserProfileStore
import app.shops.remote.ShopsApi
import app.store.ErrorOutcome
import app.store.StoreDomain
import core.result.Either
import core.result.map
import core.result.mapError
import core.storage.LocaleManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import promotion.Model
import store.mapping.StringResolverHolder
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.entity.trader.TraderNetwork
import ru.briverio.core.utils.StringProvider

class TraderRepositoryImpl(
    private val traderMapper: TraderNetworkMapper,
    private val storeMapper: StringResolverHolder,
    private val virtualCardRepository: VirtualCardRepository,
    private val api: ShopsApi,
    private val userInfoRepository: UserProfileStore,
    private val stringResolver: StringProvider
) : DataRepository {

    /**
     * Every store gathered through getStores, merged as a set, and read by observeAll,
     * observeStatus and getUiState.
     */
    private val shopsLiveData = MutableLiveData<Set<StoreDomain>>()
    /**
     * Holds the cached trader list or the error of the last load, and the helpers below search or
     * update only a Success value.
     */
    private val tradersLiveData =
        MutableLiveData<Either<ErrorReason, List<Model.TraderDomain>>>()

    /**
     * Site id from the last observeLabel, observeValue or observeItem call, which fetchTrader
     * passes to the mapper.
     */
    var selectedSiteId: Int? = null

    /**
     * Emits the set held at collection time once and then completes, so later changes are not
     * re-emitted, and an unset value gives an empty set.
     */
    override fun observeAll(): Flow<Set<StoreDomain>> = flow {
        emit(shopsLiveData.value.orEmpty())
    }

    /**
     * A null status returns the whole set unchanged, while any other status keeps only stores
     * whose traderId equals it, so status "7" keeps stores with traderId "7".
     */
    override fun observeStatus(status: String?): LiveData<Set<StoreDomain>> {
        return status?.let { filterStatus ->
            shopsLiveData.map { shops ->
                shops.filter { filterStatus == it.traderId }.toSet()
            }
        } ?: shopsLiveData
    }

    override suspend fun fetchData(id: String): Either<ErrorOutcome, Unit> {
        // Fails with NONE, without calling the API, when the trader is not in the cached list.
        val trader = findTrader(id)
            ?: return Either.Failure(ErrorOutcome.ReasonFailure(ErrorReason.NoneReason.NONE))
        // the trader is shown as liked right away and restored if the request fails
        replaceTrader(id, trader.copy(like = true))
        val res = api.likeTrader(id)
        // On success the Unit result passes through and the liked copy stays, while on failure the
        // original trader object is put back before the error is wrapped.
        return res.mapError { error ->
            replaceTrader(id, trader)
            ErrorOutcome.ReasonFailure(error)
        }
    }

    /**
     * A trader whose like is null also gives Success(false), since only an exact true counts.
     */
    override fun observeLabel(siteId: Int?, traderId: String): LiveData<Either<ErrorOutcome, Boolean>> = liveData {
        selectedSiteId = siteId
        val trader = fetchTrader(traderId)
        emit(
            if (trader != null) {
                Either.Success(trader.like == true)
            } else {
                Either.Failure(ErrorOutcome.ReasonFailure(ErrorReason.NoneReason.NONE))
            }
        )
    }

    override suspend fun loadItem(siteId: Int?): Either<ErrorOutcome, List<Model.TraderDomain>> {
        // In Russian, only the favourites of the given site are requested, and in any other
        // language all favourites are, though siteId still goes to the mapper.
        val res = if (stringResolver.getCurrentLanguage() == LocaleManager.Language.RussianLanguage) {
            api.getFavouriteTraders(siteId)
        } else {
            api.getAllFavouriteTraders()
        }
        return res.map { favorites ->
            favorites.map { favorite -> traderMapper.toTraderDomain(siteId, favorite) }
        }.mapError { ErrorOutcome.ReasonFailure(it) }
    }

    /** The promotions (coupons) of the city, each with its trader's names and pictures. */
    override suspend fun loadPromotions(city: Int?): Either<ErrorOutcome, List<Model.Promotion>> =
        api.getCoupons(city).map { promotions ->
            promotions.map { promotion ->
                val trader = traderMapper.toTraderDomain(city, promotion.trader)
                Model.Promotion(
                    promotion.id, promotion.name.orEmpty(), promotion.categories, trader.id.toDouble().toInt(),
                    promotion.campaign, trader.saleChannels, promotion.promocode.orEmpty(), promotion.framesetLink,
                    trader.logoUri, trader.backgroundUri, trader.name, promotion.dateEnd, promotion.dateStart
                )
            }
        }.mapError { ErrorOutcome.ReasonFailure(it) }

    /**
     * The result is written to tradersLiveData before emitSource, so lookups and replacements work
     * from then on and later edits reach this observer. A failed load stores the error and leaves
     * nothing to look up.
     */
    override fun observeValue(siteId: Int?): LiveData<Either<ErrorReason, List<Model.TraderDomain>>> = liveData {
        selectedSiteId = siteId
        tradersLiveData.value = loadTraders(siteId).map { traders ->
            traders.map { traderMapper.toTraderDomain(siteId, it) }
        }
        emitSource(tradersLiveData)
    }

    /**
     * Changes only the cached copy, with no API call, and returns false when the trader is not
     * cached.
     */
    override fun setFlag(id: String, isLiked: Boolean): Boolean {
        val trader = findTrader(id) ?: return false
        replaceTrader(id, trader.copy(like = isLiked))
        return true
    }

    override suspend fun saveValue(id: String): Either<ErrorOutcome, Unit> {
        val trader = findTrader(id)
            ?: return Either.Failure(ErrorOutcome.ReasonFailure(ErrorReason.NoneReason.NONE))
        // the trader is shown as not liked right away and restored if the request fails
        replaceTrader(id, trader.copy(like = false))
        val res = api.unlikeTrader(id)
        // Mirrors fetchData, so the original trader comes back only when unlikeTrader fails.
        return res.mapError { error ->
            replaceTrader(id, trader)
            ErrorOutcome.ReasonFailure(error)
        }
    }

    /**
     * Forwards every later change of shopsLiveData for as long as it is observed.
     */
    override fun getUiState(): LiveData<Set<StoreDomain>> = liveData {
        emitSource(shopsLiveData)
    }

    override fun getStores(cityId: Int?, traderId: String): LiveData<Pair<Set<StoreDomain>, Model.TraderDomain?>> = liveData {
        val trader = fetchTrader(traderId)
        // A failed store request counts as no stores, and a null cityId is stored as 0. Discount
        // and pictures come from the cached or fetched trader and stay null when it is not found.
        val stores = (api.getStores(listOf(traderId), cityId) as? Either.Success)?.data.orEmpty().map { network ->
            StoreDomain(cityId ?: 0, network.id, network.name, network.address, network.lat, network.lon,
                network.traderId.toString(), trader?.discount, trader?.logoUri, trader?.backgroundUri)
        }
        // Stores equal to ones seen before (same id) are not added twice.
        shopsLiveData.value = shopsLiveData.value.orEmpty() + stores
        // Emits only the stores of this call together with the trader, while the shared set keeps
        // everything gathered so far.
        emit(stores.toSet() to trader)
    }

    override fun observeItem(siteId: Int?, id: String): LiveData<Either<ErrorOutcome, Model.TraderDomain>> = liveData {
        selectedSiteId = siteId
        val result = fetchTrader(id)
        emit(
            result?.let { Either.Success(it) }
                ?: Either.Failure(ErrorOutcome.ReasonFailure(ErrorReason.NoneReason.NONE))
        )
    }

    // --- helpers ---

    // Loads the site's traders and the liked ones; liked traders replace plain ones with the same id.
    private suspend fun loadTraders(siteId: Int?): Either<ErrorReason, List<TraderNetwork>> {
        // Both requests are always made, and the language decides whether they are limited to
        // siteId.
        val traders = if (stringResolver.getCurrentLanguage() == LocaleManager.Language.RussianLanguage) {
            api.getTradersBySourceInCity("site_shops", siteId)
        } else {
            api.getTradersBySource("site_shops")
        }
        val likedTraders = if (stringResolver.getCurrentLanguage() == LocaleManager.Language.RussianLanguage) {
            api.getFavouriteTraders(siteId)
        } else {
            api.getAllFavouriteTraders()
        }
        // When both succeed, traders of type "trader" are entered as not liked, then each
        // favourite overwrites or adds its id as liked. LinkedHashMap keeps first-insertion order,
        // so traders 3, 5 and favourites 5, 9 give 3, 5 (liked), 9 (liked).
        if (traders is Either.Success<List<TraderNetwork>> && likedTraders is Either.Success<List<TraderNetwork>>) {
            val byId = LinkedHashMap<Int, TraderNetwork>()
            for (network in traders.data) {
                if (network.type == "trader") {
                    // Ids are normalised through a Double, so "5" and "5.0" land on the same key
                    // 5.
                    byId[network.id.toString().toDouble().toInt()] = network.copy(like = false)
                }
            }
            for (network in likedTraders.data) {
                byId[network.id.toString().toDouble().toInt()] = network.copy(like = true)
            }
            return Either.Success(byId.values.toList())
        }
        // When either request fails, the favourites error takes precedence, and if the favourites
        // succeeded then it was the traders request that failed.
        return if (likedTraders is Either.Failure<*>) likedTraders else traders
    }

    /**
     * Returns null when nothing is cached, when the last load failed, or when no id matches, a
     * null id included.
     */
    fun findTrader(id: String?): Model.TraderDomain? {
        val current = tradersLiveData.value
        return if (current is Either.Success) {
            current.data.firstOrNull { it.id == id }
        } else null
    }

    // try from cache first, otherwise fetch from API
    private suspend fun fetchTrader(id: String): Model.TraderDomain? {
        findTrader(id)?.let { return it }
        val res = api.getTrader(id)
        return when (res) {
            is Either.Success -> {
                // The site of the latest observe call applies to the trader mapped here.
                val trader = traderMapper.toTraderDomain(selectedSiteId, res.data)
                val current = tradersLiveData.value
                // The trader is appended only when the cached list is a MutableList without that
                // id, and reassigning the value notifies observers. A failed request returns null
                // and leaves the cache untouched.
                val list = (if (current is Either.Success) current.data else null)
                    as? MutableList<Model.TraderDomain>
                if (list != null) {
                    if (list.none { it.id == trader.id }) {
                        list.add(trader)
                        tradersLiveData.value = Either.Success(list)
                    }
                }
                trader
            }
            is Either.Failure -> null
        }
    }

    /**
     * Builds a new list and replaces every entry with the id, and does nothing while the cache
     * holds an error or nothing.
     */
    fun replaceTrader(id: String, newTrader: Model.TraderDomain) {
        val current = tradersLiveData.value
        val list = if (current is Either.Success) current.data else null
        if (list != null) {
            val updated = list.map { if (it.id == id) newTrader else it }
            tradersLiveData.value = Either.Success(updated)
        }
    }
}
