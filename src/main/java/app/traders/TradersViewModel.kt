/*
 * Builds the traders screen's view state from repository results, the search query and the filter
 * parameters. updateTradersSource resets a mediator to InitialState and swaps its traders source
 * for the profile's city. It also loads promotions in a coroutine and rebuilds the state when they
 * arrive. buildState turns each result into exactly one ViewState: a flat filtered list when a
 * query or filter is active, otherwise shared trader groups that each call refills. loadCoupon
 * picks the coupon matching a promotion and looks up its trader, then emits a coupon event on
 * couponsChannel.
 */
package app.traders

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.ui.bridges.BaseViewModel
import app.ui.bridges.SingleLiveEvent
import app.config.AppType
import app.coupon3.CouponUi
import app.di.context.TraderDomainMapper
import app.loan2.UserProfileStore
import app.navigation.Navigator
import app.trader.TraderUi as TraderAddress
import com.squareup.moshi.Moshi
import core.result.Either
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import promotion.Model.Promotion
import promotion.Model.TraderDomain
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.utils.StringProvider
import ru.briverio.shops.R
import ru.briverio.shops.entity.filter.FilterParameters
import shops.domain.CouponsUseCase
import shops.domain.DebounceUseCase
import shops.domain.ShopsUseCase
import java.math.BigDecimal
import java.util.Locale

class TradersViewModel(
    val shopsUseCase: ShopsUseCase,
    private val traderUiMapper: app.di.context.TraderDomainMapper,
    val searchDebounceUseCase: DebounceUseCase,
    val userInfoRepository: UserProfileStore,
    val navigator: Navigator,
    val stringResolver: StringProvider,
    val moshi: Moshi,
    val appType: AppType,
    private val couponsUseCase: CouponsUseCase,
) : BaseViewModel() {

    sealed class LimitState {
        class FixedLimit(val limit: BigDecimal) : LimitState()
        object NoLimitState : LimitState()
        class Unlimited : LimitState()
    }

    /**
     * buildState can return every case. updateTradersSource also sets InitialState directly while
     * a new source is being attached.
     */
    sealed class ViewState {
        object InitialState : ViewState()
        class ErrorState(val errorReason: ErrorReason) : ViewState()
        class EmptyState(val filtered: Boolean, val showEmpty: Boolean) : ViewState()
        class GroupsState(val tradersGroups: List<TradersGroup>) : ViewState()
        class TradersState(val traders: ArrayList<TraderAddress>, val showFilterHint: Boolean) : ViewState()
        object NoTradersState : ViewState()
    }

    sealed class CouponState {
        object NoCoupon : CouponState()
    }

    /**
     * Holds the source currently added to the mediator. updateTradersSource needs it to remove the
     * old source, and the promotions coroutine reads its latest value.
     */
    var tradersSource: LiveData<Either<ErrorReason, List<TraderDomain>>>? = null
    var requestCount = 0
    /**
     * Created with default settings, so there is no replay. An event emitted while nobody collects
     * couponsFlow is lost rather than delivered later.
     */
    val couponsChannel = MutableSharedFlow<CouponEvent>()
    val couponsFlow = couponsChannel.asSharedFlow()
    val loading = MutableLiveData(false)
    val events = SingleLiveEvent<CouponState>()
    val query = MutableLiveData("")
    val filters = MutableLiveData<FilterParameters?>()
    val messages = SingleLiveEvent<String?>()
    /**
     * Created on the first getViewState call, so the mediator and its wiring exist only once a
     * screen asks for them.
     */
    private val stateLiveData = lazy(TradersLiveDataFactory(this))
    private val stateHolder = lazy(ScreenSupplier(0, this))
    var selectedTrader: TraderAddress? = null
    /**
     * The group objects live as long as the view model. buildState refills them in place and
     * returns the same instances each time, passing each group its own sourceTraders.
     */
    val hotOffers = TradersGroup(TradersGroup.Type.HOT_OFFERS, R.string.traders_title_hot_offers, ArrayList(), ArrayList())
    val discountsAndPromotions = TradersGroup(TradersGroup.Type.DISCOUNTS_AND_PROMOTIONS, R.string.traders_title_discounts_and_promotions, ArrayList(), ArrayList())
    val newPartners = TradersGroup(TradersGroup.Type.NEW_PARTNERS, R.string.traders_title_new, ArrayList(), ArrayList())
    val starred = TradersGroup(TradersGroup.Type.STARRED, R.string.traders_title_starred, ArrayList(), ArrayList())
    val others = TradersGroup(TradersGroup.Type.OTHERS, R.string.traders_title_others, ArrayList(), ArrayList())
    private val selectedTraderIds = LinkedHashSet<Int>()

    fun buildState(
        result: Either<ErrorReason, List<TraderDomain>>?,
        query: String?,
        parameters: FilterParameters?,
    ): ViewState {
        when (result) {
            null -> {
                return ViewState.InitialState
            }
            is Either.Failure -> {
                return ViewState.ErrorState(result.error)
            }
            is Either.Success -> {
                // Blank text does not count as a query. With query "  " and null parameters,
                // neither check holds, so the grouped path below is taken.
                val isFiltered = parameters != null && !parameters.isEmpty()
                if (query != null && !query.isBlank() || isFiltered) {
                    // The filter runs even when only a query is set, and parameters may then be
                    // null.
                    var list = ShopsUseCase.filterTraders(result.data, parameters)
                    if (query != null && !query.isBlank()) {
                        // The match is a case-insensitive substring test in the default locale.
                        // For example, query "Cafe" matches the variant "cafe bar" because both
                        // sides are lowercased first.
                        list = list.filter { trader ->
                            trader.searchNameVariants.any { variant ->
                                variant.lowercase(Locale.getDefault())
                                    .contains(query.lowercase(Locale.getDefault()))
                            }
                        }
                    }
                    val uiList = traderUiMapper.toTraderEntities(list)
                    // The empty state records whether filters were involved and whether the
                    // virtual card repository reports availability.
                    return if (list.isEmpty()) {
                        ViewState.EmptyState(isFiltered, shopsUseCase.virtualCardRepository.isAvailable())
                    } else {
                        // The hint flag is the same isFiltered value, so a query alone never shows
                        // it.
                        ViewState.TradersState(uiList, isFiltered)
                    }
                }
                // No query or filter is active here, so all traders are grouped.
                val traders = result.data
                if (traders.isEmpty()) {
                    return ViewState.NoTradersState
                }

                val uiTraders = traderUiMapper.toTraderEntities(traders)

                // The "== true" check treats a null flag as false. Others gets every trader, so
                // one trader can appear in several groups. The discounts group is not touched
                // here; its promotions come from updateTradersSource.
                hotOffers.update(uiTraders.filter { it.hotOffer == true }, hotOffers.sourceTraders)
                newPartners.update(uiTraders.filter { it.newPartner == true }, newPartners.sourceTraders)
                starred.update(uiTraders.filter { it.like == true }, starred.sourceTraders)
                others.update(uiTraders, others.sourceTraders)

                // The group order is fixed and is the order the screen receives.
                return ViewState.GroupsState(listOf(hotOffers, discountsAndPromotions, newPartners, starred, others))
            }
        }
    }

    suspend fun loadCoupon(promotion: Promotion) {
        val coupons = couponsUseCase.getCoupons(promotion.traderId.toString())
        // A blank promocode only matches coupons without one
        val promocode = promotion.promocode.takeIf { it.isNotBlank() }
        // Takes the first coupon whose code equals the promocode, or null when the promotion has
        // none. If nothing matches, the event closes the modal instead of showing a coupon.
        val coupon = coupons.firstOrNull { it.promoCode == promocode }
        val couponUi = coupon?.let { with(CouponUi.CouponUiMapper) { it.toUi(stringResolver) } }
        val couponEvent = if (couponUi != null) CouponEvent.ShowCouponModal(couponUi) else CouponEvent.CloseModal

        val city = userInfoRepository.getProfile()
        // Reads the first emission of the observed item as a one-shot value, suspending until the
        // source emits.
        val traderPair = shopsUseCase.shopsRepository.observeItem(city?.city?.id, promotion.traderId.toString()).asFlow().first()

        val traderDomain = (traderPair as? Either.Success)?.data
        // This is assigned before the event is emitted, so a collector reading it on receipt sees
        // the new trader. It is null when the lookup failed.
        selectedTrader = traderDomain?.let { traderUiMapper.toTraderEntity(it) }
        couponsChannel.emit(couponEvent)
    }

    fun getViewState(): MediatorLiveData<ViewState> {
        return this.stateLiveData.value
    }

    fun updateTradersSource(mediatorLiveData: MediatorLiveData<ViewState>) {
        // The screen shows the initial state until a result from the new source arrives.
        mediatorLiveData.setValue(ViewState.InitialState)
        val liveData = tradersSource
        // Removing the old source first stops it from feeding results into the same mediator
        // alongside the new one.
        if (liveData != null) {
            mediatorLiveData.removeSource(liveData)
        }

        val city = userInfoRepository.getProfile()
        val cityId = city?.city?.id
        // Promotions load asynchronously. On success the group's list is replaced wholesale and
        // the state is rebuilt from whatever tradersSource holds at that moment. On failure
        // nothing changes.
        viewModelScope.launch {
            val tradersResult = shopsUseCase.shopsRepository.loadPromotions(cityId)
            if (tradersResult is Either.Success) {
                val traders = tradersResult.data
                discountsAndPromotions.promotions.clear()
                discountsAndPromotions.promotions.addAll(traders)
                // If that source has no value yet, buildState yields InitialState.
                mediatorLiveData.setValue(buildState(tradersSource?.value, query.value, filters.value))
            }
        }
        val sourceLiveData = shopsUseCase.shopsRepository.observeValue(userInfoRepository.getProfile()?.city?.id)
        mediatorLiveData.addSource(sourceLiveData, TradersResultMapper(mediatorLiveData, this))
        this.tradersSource = sourceLiveData
    }


    /** A search query that stood for the debounce time reaches the list. */
    fun onQueryDebounced(query: String) {
        // Both the promotions rebuild and buildState read the query from this field.
        this.query.value = query
    }

    /** The repository has already marked the trader in its cache, which the list follows. */
    fun onLikeSuccess(traderId: String) = Unit

    /** The repository has put the trader back as it was; the client is told the change was not saved. */
    fun onLikeFailure(traderId: String) {
        messages.value = stringResolver.getString(R.string.favourites_retry_hint)
    }
}
