package di

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.common2.fragmentDependencies
import app.di.context.TraderNetworkMapper
import android.content.Context
import app.di.context.TraderDomainMapper
import app.shops.data.CitiesRepositoryImpl
import app.shops.data.CouponsRepositoryImpl
import app.shops.data.TraderRepositoryImpl
import app.shops.data.VirtualCardRepository
import app.shops.data.VirtualCardRepositoryImpl
import app.shops.remote.ShopsApi
import app.traders.TradersListFragment
import app.traders.TradersViewModel
import app.promo.PromoViewModel
import ru.briverio.shops.presentation.promo.PromoTraderInfoBottomSheetFragment
import shops.domain.DebounceUseCase
import dependencies.AppDependencies
import location.LocationHelper
import com.squareup.moshi.Moshi
import mapper.CityUiMapper
import ru.briverio.shops.presentation.pelsaRel.PelsaRelFragment
import ru.briverio.shops.presentation.pelsaRel.PelsaRelViewModel
import shops.domain.CouponsUseCase
import shops.domain.ShopsUseCase
import store.mapping.StringResolverHolder
import ru.briverio.shops.presentation.ShopsSharedViewModel
import ru.briverio.shops.presentation.TraderStoresViewModel
import ru.briverio.shops.presentation.TradersFragment
import selectCity.SelectCityFragment
import selectCity.SelectCityViewModel
import shops.domain.CitiesSearchState
import shops.mapper.CityDomainMapper
import api2.ProductApi
import app.di6.ServiceScreenDependencies
import app.provider.notify.RequisitesUseCase
import app.provider.notify.VirtualCardMapper
import app.otp2.OtpNetworkMapper
import ru.briverio.shops.presentation.traderSiteStore.TraderWebSiteStore
import ru.briverio.shops.presentation.traderSiteStore.TraderWebSiteStoreViewModel
import ru.briverio.shops.presentation.tradersList.FilterTradersBottomSheetFragment
import ru.briverio.shops.presentation.tradersList.TradersListViewModel
import ru.briverio.shops.presentation.traderStores.TraderStoresFragment
import ru.briverio.shops.presentation.traderStores.TraderStoresFragment2
import ru.briverio.shops.presentation.traderStores.TraderStoresViewModel as StoresListViewModel
import store.mapping.StoreDomainMapper

/**
 * The shops screens' component: built from the application's AppDependencies and ShopsApi, it fills
 * the traders tab's fragments. One component serves an application; the tab state it holds is
 * shared by the traders screen and the city list.
 */
class ShopsComponent(
    private val dependencies: AppDependencies,
    private val shopsApi: ShopsApi,
    private val serviceDependencies: ServiceScreenDependencies? = null,
) {

    private val tabState = MutableLiveData<ShopsSharedViewModel.ShopsTab>()
    private val citiesRepository by lazy { CitiesRepositoryImpl(shopsApi, CityDomainMapper()) }
    private val virtualCardRepository: VirtualCardRepository by lazy { VirtualCardRepositoryImpl(shopsApi) }
    private val traderRepository by lazy {
        val strings = dependencies.getTranslator()
        TraderRepositoryImpl(
            TraderNetworkMapper(dependencies.getContext()), StringResolverHolder(strings), virtualCardRepository,
            shopsApi, dependencies.getConfig(), strings
        )
    }
    /** The card's requisites go through the services' client (ProductApi POST products/virtual_card/requisites). */
    private val requisitesUseCase by lazy {
        val productApi = serviceDependencies!!.getAppConfig().create(ProductApi::class.java)
        RequisitesUseCase(virtualcard.repository.VirtualCardRepositoryImpl(productApi, VirtualCardMapper(dependencies.getTranslator()), OtpNetworkMapper()))
    }
    private val shopsUseCase by lazy { ShopsUseCase(traderRepository, virtualCardRepository, dependencies.getConfig()) }

    val viewModelFactory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
            TraderStoresViewModel::class.java -> TraderStoresViewModel(dependencies.getConfig(), tabState)
            ShopsSharedViewModel::class.java -> ShopsSharedViewModel(tabState)
            SelectCityViewModel::class.java -> SelectCityViewModel(
                CitiesSearchState(citiesRepository), CityUiMapper(), dependencies.getConfig(), LocationHelper()
            )
            PelsaRelViewModel::class.java -> PelsaRelViewModel(
                shopsUseCase, TraderDomainMapper, dependencies.getConfig(), dependencies.getTranslator(),
                dependencies.getNavigator(), Moshi.Builder().build(),
                CouponsUseCase(CouponsRepositoryImpl(shopsApi, dependencies.getContext()))
            )
            TraderWebSiteStoreViewModel::class.java -> TraderWebSiteStoreViewModel(
                shopsUseCase, dependencies.getNavigator(), requisitesUseCase, dependencies.getTranslator(), virtualCardRepository
            )
            TradersListViewModel::class.java -> TradersListViewModel(shopsUseCase, dependencies.getConfig())
            StoresListViewModel::class.java -> StoresListViewModel(
                traderRepository, StoreDomainMapper, shopsUseCase, TraderDomainMapper, dependencies.getConfig(), dependencies.getTranslator()
            )
            TradersViewModel::class.java -> TradersViewModel(
                shopsUseCase, TraderDomainMapper, DebounceUseCase(), dependencies.getConfig(), dependencies.getNavigator(),
                dependencies.getTranslator(), Moshi.Builder().build(), dependencies.getLocalStorage(),
                CouponsUseCase(CouponsRepositoryImpl(shopsApi, dependencies.getContext()))
            )
            PromoViewModel::class.java -> PromoViewModel(dependencies.getNavigator(), Moshi.Builder().build(), dependencies.getLocalStorage())
            else -> throw IllegalArgumentException("Unknown view model $modelClass")
        } as T
    }

    fun inject(target: TradersFragment) {
        target.analyticsTracker = dependencies.getImageLoader()
        target.viewModelFactory = viewModelFactory
    }

    fun inject(target: SelectCityFragment) {
        target.analyticsTracker = dependencies.getImageLoader()
        target.viewModelFactory = viewModelFactory
    }

    fun inject(target: TradersListFragment) {
        target.viewModelFactory = viewModelFactory
        target.analyticsTracker = dependencies.getImageLoader()
        target.userInfoRepository = dependencies.getConfig()
        target.navigationObservable = dependencies.getRouter()
        target.sharedPreferences = dependencies.getContext().getSharedPreferences("App Preferences", Context.MODE_PRIVATE)
        target.appType = dependencies.getLocalStorage()
        target.multiLanguage = dependencies.getMultiLanguage()
    }

    fun inject(target: PromoTraderInfoBottomSheetFragment) {
        target.viewModelFactory = viewModelFactory
        target.appType = dependencies.getLocalStorage()
    }

    fun inject(target: FilterTradersBottomSheetFragment) {
        target.viewModelFactory = viewModelFactory
    }

    fun inject(target: PelsaRelFragment) {
        target.analyticsTracker = dependencies.getImageLoader()
        target.navigationObservable = dependencies.getRouter()
        target.viewModelFactory = viewModelFactory
        target.featureToggles = dependencies.getMultiLanguage()
        target.sharedPreferences = dependencies.getContext().getSharedPreferences("App Preferences", Context.MODE_PRIVATE)
    }

    fun inject(target: TraderStoresFragment) {
        target.analyticsTracker = dependencies.getImageLoader()
        target.viewModelFactory = viewModelFactory
    }

    fun inject(target: TraderStoresFragment2) {
        target.analyticsTracker = dependencies.getImageLoader()
        target.viewModelFactory = viewModelFactory
    }

    internal fun inject(target: TraderWebSiteStore) {
        target.analyticsTracker = dependencies.getImageLoader()
        target.navigationObservable = dependencies.getRouter()
        target.viewModelFactory = viewModelFactory
        target.config = Moshi.Builder().build()
        target.multiLanguage = dependencies.getMultiLanguage()
        target.sharedPreferences = dependencies.getContext().getSharedPreferences("App Preferences", Context.MODE_PRIVATE)
    }

    companion object {
        @Volatile
        private var cached: ShopsComponent? = null

        /** The component of the fragment's application, made anew when the application changes. */
        @Suppress("UNCHECKED_CAST")
        fun get(fragment: Fragment): ShopsComponent {
            val map = fragment.fragmentDependencies()
            val dependencies = map[AppDependencies::class.java as Class<Any>] as AppDependencies
            cached?.takeIf { it.dependencies === dependencies }?.let { return it }
            return ShopsComponent(dependencies, map[ShopsApi::class.java as Class<Any>] as ShopsApi,
                map[ServiceScreenDependencies::class.java as Class<Any>] as? ServiceScreenDependencies)
                .also { cached = it }
        }
    }
}
