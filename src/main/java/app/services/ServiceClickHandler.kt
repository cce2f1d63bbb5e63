/*
 * Routes one argument to one of three handlers chosen by kind. Kind 0 resolves a pending service
 * deeplink against the loaded service categories. Kind 1 returns the dashboard repository's stream
 * as LiveData. Any other value runs a call outside snapshot read tracking. host and the argument
 * are cast to the types each handler expects, so a mismatched pair throws ClassCastException.
 */
package app.services

import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.asLiveData
import androidx.navigation.ActionOnlyNavDirections
import app.navigation.DeeplinkHandler
import app.navigation.Destination
import app.navigation.NavigationCommand
import core.result.Product
import core.storage.LocaleManager
import ru.briverio.dashboard.presentation.DashboardViewModel
import ru.briverio.service.main.presentation.ServicesDeeplinkScoringViewModel
import services.ServiceCategories
import y0.A0_2
import androidx.compose.foundation.pager.PagerState as U_2

class ServiceClickHandler(private val kind: Int, private val host: Any) : Function1<Any?, Any> {

    fun handleDeeplink(from: Any?) {
        val host0 = host as ServicesDeeplinkScoringViewModel
        val from0 = from as ServiceCategories
        host0.run {
            // Only a ServiceDetails route is acted on. No pending route, or a route of another
            // type, goes straight to the clearing step below.
            val route0 = _deepLinkHandler.pendingRoute
            if (route0 != null) {
                // first of the mapper's result is the list of products offered to this user. A
                // deeplink target not in that list is not opened.
                val list0: List<Any> = uiMapper.map(from0).first

                if (route0 is DeeplinkHandler.Route.ServiceDetails) {
                    val service = route0.service

                    // Opens the product when the user has it. Otherwise it marks the route as set
                    // and navigates to a fixed fallback destination.
                    fun pickRightService(product: Product) {
                        if(list0.contains(product))
                            navigateToService(product)
                        else {
                            _deepLinkHandler.isRouteSet = true
                            navigator.navigate(NavigationCommand.To(ActionOnlyNavDirections(2131362085)))
                        }
                    }

                    // For avans, zhkh and any service name not listed, nothing opens, but the
                    // route is still cleared below. For friend-gift, phone-refill, gift-card and
                    // credit-rating, a language other than Russian leads to the main activity
                    // instead.
                    when(service) {
                        "friend-gift" -> {
                            if (stringResolver.getCurrentLanguage() != LocaleManager.Language.RussianLanguage)
                                navigator.navigate(NavigationCommand.ScreenNavigation(Destination.MAIN_ACTIVITY))
                            else pickRightService(Product.GIFT)
                        }
                        "avans", "zhkh" -> {}
                        "phone-refill" -> {
                            if (stringResolver.getCurrentLanguage() != LocaleManager.Language.RussianLanguage)
                                navigator.navigate(NavigationCommand.ScreenNavigation(Destination.MAIN_ACTIVITY))
                            else {
                                // MOBILE_EXTENDED is checked before MOBILE. For example, a list
                                // holding both opens MOBILE_EXTENDED, and a list holding neither
                                // takes the fallback.
                                if(list0.contains(Product.MOBILE_EXTENDED))
                                    navigateToService(Product.MOBILE_EXTENDED)
                                else if(list0.contains(Product.MOBILE))
                                    navigateToService(Product.MOBILE)
                                else {
                                    _deepLinkHandler.isRouteSet = true
                                    navigator.navigate(NavigationCommand.To(ActionOnlyNavDirections(2131362085)))
                                }
                            }
                        }
                        "cash-loan" -> pickRightService(Product.CASH)
                        "virtual-card" -> pickRightService(Product.VIRTUAL_CARD)
                        "gift-card" -> {
                            if (stringResolver.getCurrentLanguage() != LocaleManager.Language.RussianLanguage)
                                navigator.navigate(NavigationCommand.ScreenNavigation(Destination.MAIN_ACTIVITY))
                            else pickRightService(Product.GIFT_CARD)
                        }
                        "credit-rating" -> {
                            if (stringResolver.getCurrentLanguage() != LocaleManager.Language.RussianLanguage)
                                navigator.navigate(NavigationCommand.ScreenNavigation(Destination.MAIN_ACTIVITY))
                            else pickRightService(Product.CREDIT_RATING)
                        }
                    }
                }
            }
            // Runs on every call, so a pending route is used at most once, whether or not it led
            // anywhere.
            _deepLinkHandler.setRoute(null)
        }
    }

    fun observeDashboard(from: Any?): Any {
        val host0 = host as DashboardViewModel
        val from0 = from as Boolean?
        return host0.dashboardUseCase.repository.observe().asLiveData()
    }

    fun applyWithoutReadObservation(from: Any?) {
        val host0 = host as U_2
        val from0 = from as A0_2
        // Snapshot state read inside this block is not recorded by the current observer, so those
        // reads do not cause the caller to re-run.
        Snapshot.withoutReadObservation {
            from0.a(host0.e)
        }
    }

    /**
     * Kinds 0 and 2 return Unit, which invoke then passes back as its Any result.
     */
    override fun invoke(from: Any?): Any = when (kind) {
        0 -> handleDeeplink(from)
        1 -> observeDashboard(from)
        else -> applyWithoutReadObservation(from)
    }

}
