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

/**
 * Holds the service product lists and the Effect, Command and State types used by the services
 * screen.
 */
class ServicesViewModel2(
    val servicesUseCase: ServiceRepositoryHolder,
    val servicesUiMapper: ServicesMapper,
    val navigator: Navigator,
    val multiLanguage: LocaleManager,
    val sharedPreferences: SharedPreferences
) : BaseViewModel() {

    private val lazyNavigator = lazy { navigator }

    /**
     * Order of this list is the order in which these products are listed.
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

    /**
     * A subset of services, holding only CASH and VIRTUAL_CARD.
     */
    val cardServices = listOf(Product.CASH, Product.VIRTUAL_CARD)

    private val events = SingleLiveEvent<Effect>()
    private val states = SingleLiveEvent<Command>()

    private val lazyServicesUi = lazy { servicesUiMapper }
    private val lazyMultiLanguage = lazy { multiLanguage }

    /**
     * Starts as false, so nothing is loading until a load begins.
     */
    private val loading = MutableLiveData(false)

    abstract class Effect {
        class Limit(val limit: BigDecimal) : Effect()
        object Dismissed : Effect()
        // Idle is a class rather than an object, so each emission is a new instance; match it by
        // type, not by identity.
        class Idle : Effect()
        object Retry : Effect()
    }

    abstract class Command {
        object Close : Command()
        object Back : Command()
    }

    abstract class State {

        class Services(
            val services: ArrayList<Product>
        ) : State()


        class Content(
            val servicesUi: ProductList
        ) : State()


        object Loading : State()


        /**
         * errorReason is a plain constructor parameter, not a property, so it is not kept on the
         * state.
         */
        class Error(
            errorReason: ErrorReason,
            val smsService: ProductList,
        ) : State()
    }
}
