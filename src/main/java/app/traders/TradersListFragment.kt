package app.traders

import analytics.AnalyticsTracker
import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.style.DynamicDrawableSpan
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.coupon2.CouponViewModel
import app.coupon2.bindCouponSheet
import app.navigation.NavigationCommand
import app.trader.nav.ActionTradersToPelsaRel
import app.config.AppType
import app.loan2.UserProfileStore
import app.trader.TraderUi
import app.ui.bridges.ListenerRegistry
import app.ui.common.ItemClickListener
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import promotion.Model
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.getDrawableRes
import ru.briverio.core.entity.trader.TraderCategory
import ru.briverio.shops.R
import ru.briverio.shops.entity.filter.FilterParameters
import ru.briverio.shops.databinding.FragmentTradersListBinding
import core.storage.LocaleManager
import di.ShopsComponent

/**
 * The traders tab's list page: the partner shops of the profile's city in groups (hot offers, promotions, new,
 * liked, all), or the shops that the search and the filters keep; its toolbar holds the search, the city and the
 * filter button. A tapped promotion opens its sheet, a tapped shop its page.
 */
class TradersListFragment : BaseNavigationFragment(), ItemClickListener {

    lateinit var viewModelFactory: ViewModelProvider.Factory
    override lateinit var analyticsTracker: AnalyticsTracker
    override lateinit var navigationObservable: ListenerRegistry
    lateinit var userInfoRepository: UserProfileStore
    lateinit var sharedPreferences: SharedPreferences
    lateinit var multiLanguage: LocaleManager
    lateinit var appType: AppType
    override val isLightStatusBar = true
    override val screenName = "traders_list"
    override val layoutResId = R.layout.fragment_traders_list

    val binding: FragmentTradersListBinding by FragmentViewBindingProperty(FragmentTradersListBinding::bind)

    /** The tab's traders view model, shared by the activity's fragments (the filter sheet reads its filters). */
    @get:JvmName("viewModelValue")
    val viewModel by lazy { ViewModelCreator(this, 0)() as TradersViewModel }

    /** The traders tab's page view model, whose screen the city button turns to the city list. */
    val secondLazy = lazy(ShopsViewModelProvider(this, 0))

    fun getViewModel(): TradersViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        ShopsComponent.get(this).inject(this)
        super.onCreate(savedInstanceState)
        // A category handed by the tab (a favourite category's link) filters the list by it.
        val category = arguments?.getParcelable<TraderCategory>("Category")
        if (category != null && savedInstanceState == null) viewModel.filters.value = FilterParameters.EMPTY.copy(categories = listOf(category))
    }

    override fun setupViews() {
        FragmentViewModelProvider(0, this)()
        val demo = DemoTokenProvider(this, 0)() as Boolean
        binding.traderListRecyclerView.adapter = TraderGroupsAdapter(this, this, demo)
        binding.traderListFilteredRecyclerView.adapter = TraderListAdapter(ArrayList(), this, demo)
        binding.traderListRecyclerView.addOnScrollListener(ToolbarShadowScrollListener(this))
        binding.traderListSearchView.setOnQueryTextListener(SearchQueryListener(this))
        binding.traderListSearchButton.setOnClickListener(SearchClickListener(this))
        binding.traderListCityButton.setOnClickListener(CityClickListener(this, 0))
        binding.traderListFilterButton.setOnClickListener(FilterButtonClickListener(this, binding.traderListFilterButton))
        binding.traderListResetFiltersButton.setOnClickListener(ActionClickListener(0, this))
        binding.traderListSwipeRefresh.setOnRefreshListener {
            binding.traderListSwipeRefresh.isRefreshing = false
            ActionProvider(this, 0)()
        }
        // The RU build's promotion: its coupon in the coupon sheet, whose button opens the shop's page.
        val couponSheet = CouponViewModel()
        bindCouponSheet(requireView().findViewById(R.id.traderListCouponComposeView), couponSheet, MutableStateFlow(true)) {
            viewModel.selectedTrader?.let { viewModel.navigator.navigate(NavigationCommand.To(ActionTradersToPelsaRel(it.id))) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.couponsFlow.collect { if (it is CouponEvent.ShowCouponModal) couponSheet.selectCoupon(it.couponUi) else couponSheet.reset() }
        }
    }

    override fun onResume() {
        super.onResume()
        val cityId = userInfoRepository.getProfile()?.city?.id ?: 0
        val state = viewModel.getViewState()
        // requestCount holds the city the state was built for; another city chosen since reloads it.
        if (viewModel.requestCount != cityId) {
            viewModel.requestCount = cityId
            viewModel.updateTradersSource(state)
        }
        state.removeObservers(viewLifecycleOwner)
        state.observe(viewLifecycleOwner, TraderListStateObserver(this))
        viewModel.events.removeObservers(viewLifecycleOwner)
        viewModel.events.observe(viewLifecycleOwner) { ErrorDialogLauncher(this)(it) }
        viewModel.messages.removeObservers(viewLifecycleOwner)
        viewModel.messages.observe(viewLifecycleOwner, ToastObserver(this))
    }

    /** The search-the-web offer stands only for the default build; the advance build's toolbar has none. */
    fun isToolbarAvans() = appType == AppType.AppTypeSpecific

    /** A shop's heart: likes it, or takes the like back. */
    fun subscribeTrader(trader: TraderUi) {
        viewModel.viewModelScope.launch { LikeClickedCoroutine(trader, viewModel, trader.id).execute() }
    }

    /** A tapped promotion opens its sheet (or, for the advance build, its coupon). */
    override fun onItemClick(promotion: Model.Promotion) {
        viewModel.viewModelScope.launch { PromotionClickedCoroutine(viewModel, promotion).execute() }
    }

    /** The icon at the end of the no-coupon message. */
    class IconSpan(private val context: Context) : DynamicDrawableSpan() {
        override fun getDrawable(): Drawable? =
            context.getDrawableRes(R.drawable.ic_info)?.apply { setBounds(0, 0, intrinsicWidth, intrinsicHeight) }
    }

    companion object {
        /** The toolbar names the search while there is one, else the page. */
        fun showTitle(fragment: TradersListFragment, query: String?) {
            fragment.binding.traderListMaterialToolbar.title =
                if (query.isNullOrBlank()) fragment.getString(R.string.fragment_traders_title) else query
        }
    }
}
