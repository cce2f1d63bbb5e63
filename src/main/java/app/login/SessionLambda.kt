/*
 * Kind 0 handles a phone-validation response for a LoginRepositoryImpl: it stores the phone in the
 * profile, clears the repository cache and returns the next screen. Any other kind builds a
 * trader-site action for a TradersListFragment. It dispatches that action through the view model's
 * navigator only when the view model holds a trader.
 */
package app.login

import android.net.Uri
import app.coupon2.TraderSiteSerializer
import app.navigation.NavigationCommand
import app.trader.nav.ActionTradersToTradersSite
import app.traders.TradersListFragment
import app.traders.model.TradersListData
import Ui.LazyProvider
import mapping.mapScreenType
import ru.briverio.core.domain.model.UserProfile
import ru.briverio.login.data.entity.PhoneValidateNetwork

class SessionLambda(
    private val kind: Int,
    private val receiver: Any,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val login = receiver as LoginRepositoryImpl
            val response = p1 as PhoneValidateNetwork

            val profileStorage = login.profileStorage
            val profile = profileStorage.getProfile()
            // The stored profile is copied with the new phone as the first argument, or a profile
            // is created from the phone when none is stored.
            profileStorage.saveProfile(
                profile?.copy(response.phoneNumber) ?: UserProfile(response.phoneNumber)
            )
            login.cache.clear()
            mapScreenType(response.nextStep)
        }

        else -> {
            val profile = receiver as TradersListFragment
            p1 as TradersListData
            val viewModel = profile.viewModel
            val uri = profile.traderUri
            val trader = viewModel.trader
            val id = trader?.id ?: ""
            // With no trader, nothing is serialized or dispatched and Unit is returned.
            val traderUi = if (trader != null) {
                // The site entry gets the trader id, the fragment's traderUri parsed by Uri.parse,
                // and the names of the trader's categories.
                TraderSiteSerializer(viewModel.format).serialize(
                    id,
                    Uri.parse(uri),
                    trader.categories.map { it.name },
                    LazyProvider(3, trader),
                )
            } else {
                null
            }
            val action = if (traderUi != null) ActionTradersToTradersSite(traderUi) else null
            // Navigation is dispatched only when the serializer returned a non-null value.
            if (action != null) {
                viewModel.navigator.dispatch(NavigationCommand.Navigate(action))
            }
            Unit
        }
    }
}
