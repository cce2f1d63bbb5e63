/*
 * Declares the eleven methods that supply dependencies to the traders feature's screens, one
 * method per screen class. These cover the trader lists, stores, web-site store and card-creation
 * sheets, the promo and filter sheets, and the city selection screen. TradersViewModelFactory
 * holds an implementation of this interface. Method names do not always match their targets, so
 * pick a method by its parameter type.
 */
package shops.injection

import app.traders.TradersListFragment
import ru.briverio.shops.presentation.TradersFragment
import ru.briverio.shops.presentation.promo.PromoTraderInfoBottomSheetFragment
import ru.briverio.shops.presentation.pelsaRel.PelsaRelFragment
import ru.briverio.shops.presentation.pelsaRel.melviRex.MelviRexFragment
import ru.briverio.shops.presentation.traderSiteStore.TraderWebSiteStore
import ru.briverio.shops.presentation.traderSiteStore.help.TraderWebSiteCreateCardBottomSheet
import ru.briverio.shops.presentation.traderStores.TraderStoresFragment
import ru.briverio.shops.presentation.traderStores.TraderStoresFragment2
import ru.briverio.shops.presentation.tradersList.FilterTradersBottomSheetFragment
import selectCity.SelectCityFragment

interface TradersInjector {
    /**
     * Despite its name, this method takes the traders list fragment.
     */
    fun injectTraderInfo(target: TradersListFragment)
    fun injectTraders(target: TradersFragment)
    fun injectFilterTraders(target: FilterTradersBottomSheetFragment)
    fun injectTraderStores(target: TraderStoresFragment)
    fun injectTraderStoresSheet(target: TraderStoresFragment2)
    fun injectPelsaRel(target: PelsaRelFragment)
    fun injectMelviRex(target: MelviRexFragment)
    fun injectTraderWebSiteCreateCard(target: TraderWebSiteCreateCardBottomSheet)
    fun injectTraderWebSiteStore(target: TraderWebSiteStore)
    fun injectPromoTraderInfoSheet(target: PromoTraderInfoBottomSheetFragment)
    /**
     * Takes the city selection fragment, despite the dialog name.
     */
    fun injectTraderDialog(target: SelectCityFragment)
}
