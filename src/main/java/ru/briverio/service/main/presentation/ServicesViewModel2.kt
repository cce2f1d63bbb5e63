/*
 * Holds the data for a services screen. loadServices fetches the offered products from the
 * repository, maps them through servicesUiMapper and publishes them in servicesContainers, while
 * loading reports whether a fetch is still pending. The navigation methods each send the navigator
 * a back deep-link command for one target. Two fixed lists name the whole product set and the card
 * products. Nested classes define the event, effect, command and state types the screen can use.
 */
package ru.briverio.service.main.presentation

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import java.math.BigDecimal
import java.util.ArrayList
import core.storage.LocaleManager
import services.ServicesMapper
import app.products.ProductList
import app.navigation.Navigator
import core.result.Product
import ru.briverio.core.entity.ErrorReason
import dashboard.ServiceRepositoryHolder
import app.ui.bridges.BaseViewModel
import app.ui.bridges.SingleLiveEvent
import androidx.lifecycle.viewModelScope
import app.navigation.DeepLinkTarget
import app.navigation.NavigationCommand
import kotlinx.coroutines.launch

class ServicesViewModel2(
    val servicesUseCase: ServiceRepositoryHolder,
    val servicesUiMapper: ServicesMapper,
    val navigator: Navigator,
    val multiLanguage: LocaleManager,
    val sharedPreferences: SharedPreferences
) : BaseViewModel() {

    private val lazyNavigator = lazy { navigator }

    /**
     * Fixed set of seven products. Unlike servicesContainers, which loadServices fills, this list
     * never changes; cardServices below takes two of these.
     */
    val services = listOf(
        Product.GIFT,
        Product.CASH,
        Product.VIRTUAL_CARD,
        Product.LIMIT_INCREASE,
        Product.MOBILE,
        Product.BILLING_SHIFT,
        Product.HOME
    )

    val cardServices = listOf(Product.CASH, Product.VIRTUAL_CARD)

    val events = SingleLiveEvent<Effect>()
    val states = SingleLiveEvent<ProfileEvent>()

    private val lazyServicesUi = lazy { servicesUiMapper }
    /**
     * lazy defers reading loading until first access, so it sees the field even though loading is
     * declared further down and is initialised after this line.
     */
    val lazyMultiLanguage = lazy { loading }

    val loading = MutableLiveData(false)

    val preferences: SharedPreferences get() = sharedPreferences

    /** The services the server offers (GET available_services), in the order it lists them. */
    val servicesContainers = MutableLiveData<List<Product>>()

    /**
     * Sets loading before launching, so observers see it at once. The coroutine is tied to
     * viewModelScope and stops collecting when the view model is cleared. Each result the flow
     * emits goes either to handleServerErrMsg or, mapped, into servicesContainers, and loading is
     * reset after every emission.
     */
    fun loadServices() {
        loading.value = true
        viewModelScope.launch {
            servicesUseCase.serviceRepository.fetchServices().collect { result ->
                result.fold({ handleServerErrMsg(it) }, { servicesContainers.value = servicesUiMapper.mapServices(it).products })
                loading.value = false
            }
        }
    }

    /**
     * Each of the four navigation methods issues a BackDeeplink for its own target. Only
     * openVirtualCard is suspend, so it must be called from a coroutine.
     */
    fun onProfileClicked() = navigator.navigate(NavigationCommand.BackDeeplink(DeepLinkTarget.Profile))

    fun toMobileTransfer() = navigator.navigate(NavigationCommand.BackDeeplink(DeepLinkTarget.TransferMoney))

    fun onDeepLinkCreateRequest() = navigator.navigate(NavigationCommand.BackDeeplink(DeepLinkTarget.ServicesScoring))

    suspend fun openVirtualCard() = navigator.navigate(NavigationCommand.BackDeeplink(DeepLinkTarget.VirtualCard))

    sealed class ProfileEvent {
        object Demo : ProfileEvent()
        object Open : ProfileEvent()
    }

    abstract class Effect {
        class Limit(val limit: BigDecimal) : Effect()
        object Dismissed : Effect()
        class Idle : Effect()
        object Retry : Effect()
    }

    abstract class Command {
        object Close : Command()
        object Back : Command()
        object Exit : Command()
    }

    /**
     * Screen states: a raw product list, mapped content, loading, and an error that carries
     * products.
     */
    abstract class State {

        class Services(
            val services: ArrayList<Product>
        ) : State()


        class Content(
            val servicesUi: ProductList
        ) : State()


        object Loading : State()


        class Error(
            errorReason: ErrorReason,
            val smsService: ProductList,
        ) : State()
    }
}
