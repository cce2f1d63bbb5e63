package dashboard2

import android.content.Context
import androidx.fragment.app.Fragment
import app.common2.fragmentDependencies
import app.dashboard2.AppContextHolder
import app.dashboard2.CategoryMappers
import app.dashboard2.CategoryUseCase
import app.dashboard2.DashboardUseCase
import app.dashboard2.LoanUseCase
import app.dashboard2.SuggestionCategoryMapper
import app.dashboard2.TraderCategoryMapper
import app.dashboard2.VirtualCardUseCase
import app.di.context.TraderDomainMapper
import app.di.context.TraderNetworkMapper
import app.loan2.ServiceCategoryMapper
import app.network.di.MoshiFactory
import app.ui.bridges.AppViewModelFactory
import dashboard.data.CategoryRepositoryImpl
import dashboard.data.DashboardRepositoryImpl
import dashboard.data.LoanRepositoryImpl
import dashboard.data.VirtualCardRepositoryImpl
import dashboard3.DashboardMapper
import dashboard3.TraderMapperWrapper
import dashboard4.DashboardApi
import dependencies.AppDependencies
import javax.inject.Provider
import localstore.DashboardDataSource
import ru.briverio.dashboard.presentation.CategoryViewModel
import ru.briverio.dashboard.presentation.DashboardFragment
import ru.briverio.dashboard.presentation.dialogs.LorvarixInfoDialogFragment
import ru.briverio.dashboard.presentation.DashboardViewModel
import ru.briverio.dashboard.presentation.NotificationsFragment
import ru.briverio.dashboard.presentation.NotificationsViewModel
import ru.briverio.dashboard.presentation.PromoInfoBottomSheetFragment
import mappers.NotificationsMapper
import ru.briverio.dashboard.presentation.QuickActionsViewModel
import ru.briverio.lorvarix.RevoApplication

/**
 * The dashboard tab's injector (the part of DashboardComponent its screens in the build use) until
 * DashboardComponent compiles: the dashboard repositories on the application's authorized client.
 */
class DashboardGraph(fragment: Fragment) : DashboardInjector {

    private val dependencies = @Suppress("UNCHECKED_CAST")
        fragment.fragmentDependencies()[AppDependencies::class.java as Class<Any>] as AppDependencies
    private val app = dependencies.getContext() as RevoApplication
    private val preferences = app.getSharedPreferences("App Preferences", Context.MODE_PRIVATE)
    private val api = app.network.authorizedApiClientProvider.get().create(DashboardApi::class.java)
    private val strings = dependencies.getTranslator()

    private val repository = DashboardRepositoryImpl(
        api, DashboardDataSource(preferences, MoshiFactory.Holder.INSTANCE.get()), AppContextHolder(app)
    )

    private val viewModelFactory = AppViewModelFactory(mapOf(
        DashboardViewModel::class.java to Provider {
            DashboardViewModel(DashboardMapper(), DashboardUseCase(repository), dependencies.getNavigator(), strings,
                preferences, dependencies.getMessaging())
        },
        CategoryViewModel::class.java to Provider {
            val mapper = TraderCategoryMapper(CategoryMappers(SuggestionCategoryMapper(), ServiceCategoryMapper), TraderNetworkMapper(app))
            CategoryViewModel(TraderMapperWrapper(TraderDomainMapper),
                CategoryUseCase(CategoryRepositoryImpl(mapper, api, dependencies.getConfig(), dependencies.getMultiLanguage())),
                dependencies.getNavigator())
        },
        QuickActionsViewModel::class.java to Provider {
            QuickActionsViewModel(LoanUseCase(LoanRepositoryImpl(api)), VirtualCardUseCase(VirtualCardRepositoryImpl(api)),
                dependencies.getNavigator(), strings, dependencies.getMultiLanguage())
        },
        NotificationsViewModel::class.java to Provider {
            NotificationsViewModel(repository, NotificationsMapper(), dependencies.getNavigator())
        },
    ))

    /** The "how it works" dialog takes nothing from the graph. */
    fun inject(target: LorvarixInfoDialogFragment) = Unit

    override fun injectDashboard(target: DashboardFragment) {
        target.analyticsTracker = app.analyticsTracker
        target.navigationObservable = dependencies.getRouter()
        target.viewModelFactory = viewModelFactory
        target.deeplinkHandler = dependencies.getMessaging()
        target.localeManager = dependencies.getMultiLanguage()
        target.preferences = preferences
        target.appType = dependencies.getLocalStorage()
    }

    override fun injectNotifications(target: NotificationsFragment) {
        target.analyticsTracker = app.analyticsTracker
        target.navigationObservable = dependencies.getRouter()
        target.viewModelFactory = viewModelFactory
    }

    override fun injectPromoInfo(target: PromoInfoBottomSheetFragment) {
        target.viewModelFactory = viewModelFactory
    }
}
