/*
 * Holds the collaborators passed in through the constructor and creates servicesState on first
 * read through ServicesStateInitializer. navigateToService turns a product into a navigation
 * command. Its destinations differ from ServicesFragment's, and ordinals 1 and 6 use the deeplink
 * action classes. Ordinals not listed, such as 7, 8, 11 and 13, do nothing.
 */
package ru.briverio.service.main.presentation

import androidx.navigation.ActionOnlyNavDirections
import app.ui.bridges.BaseViewModel
import dashboard.ServiceRepositoryHolder
import services.ServicesMapper
import app.navigation.DeeplinkHandler
import app.navigation.NavigationCommand
import app.navigation.Navigator
import core.result.Product
import ru.briverio.core.utils.StringProvider
import app.services.ActionServicesDeeplinkToValmeTro
import app.services.ActionServicesDeeplinkToOldTransferContainer
import services.ServicesStateInitializer

class ServicesViewModel(
    servicesUseCase: ServiceRepositoryHolder,
    navigator: Navigator,
    servicesUiMapper: ServicesMapper,
    deepLinkHandler: DeeplinkHandler,
    stringResolver: StringProvider,
) : BaseViewModel() {

    val servicesUseCase = servicesUseCase
    val navigator = navigator
    val uiMapper = servicesUiMapper
    val deepLinkHandler = deepLinkHandler
    val stringResolver = stringResolver

    /**
     * The initializer receives this view model, so the state is built from its collaborators the
     * first time something reads it, such as the scoring fragment's observer.
     */
    val servicesState by lazy(ServicesStateInitializer(this))

    /**
     * Choosing by ordinal ties each branch to the position of the Product constant; reordering the
     * constants changes the destinations.
     */
    fun navigateToService(serviceItem: Product) {
        when (serviceItem.ordinal) {
            0 -> {
                navigator.navigate(NavigationCommand.To(ActionOnlyNavDirections(2131362078)))
            }

            // Ordinals 1 and 6 pass 0 as the argument to generated action classes. The other
            // branches use argument-free ActionOnlyNavDirections.
            1 -> {
                navigator.navigate(
                    NavigationCommand.To(
                        ActionServicesDeeplinkToOldTransferContainer(0)
                    )
                )
            }

            2 -> {
                navigator.navigate(NavigationCommand.To(ActionOnlyNavDirections(2131362082)))
            }

            3 -> {
                navigator.navigate(NavigationCommand.To(ActionOnlyNavDirections(2131362080)))
            }

            4 -> {
                navigator.navigate(
                    NavigationCommand.To(
                        ActionOnlyNavDirections(2131362083)
                    )
                )
            }

            5 -> {
                navigator.navigate(NavigationCommand.To(ActionOnlyNavDirections(2131362079)))
            }

            6 -> {
                navigator.navigate(
                    NavigationCommand.To(
                        ActionServicesDeeplinkToValmeTro(0)
                    )
                )
            }

            9 -> {
                navigator.navigate(NavigationCommand.To(ActionOnlyNavDirections(2131362074)))
            }

            10 -> {
                navigator.navigate(NavigationCommand.To(ActionOnlyNavDirections(2131362076)))
            }

            12 -> {
                navigator.navigate(NavigationCommand.To(ActionOnlyNavDirections(2131362075)))
            }

            else -> {}
        }
    }
}
