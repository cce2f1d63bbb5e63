package app.shops.traders

import app.giftcard.nav.CatalogAdapter
// import controls.StateController (kind 1 below, kept out)
// import controls.StateControllerDisposeResult (kind 1 below, kept out)
import scope.EffectScope
import app.navigation.NavigationCommand
// import ru.briverio.core.utils.formatDecimal (kind 4 below, kept out)
// import ru.briverio.core.utils.formatPriceForLanguage (kind 4 below, kept out)
// import ru.briverio.core.utils.setViewVisibleOrHidden (kind 0 below, kept out)
// import ru.briverio.core.utils.showView (kind 0 below, kept out)
import app.service.ServiceErrorFragment
import ru.briverio.service.giftCard.data.model.CardAvailable
// import ru.briverio.service.main.presentation.ServicesFragment (kind 4 below, kept out)
// import ru.briverio.service.main.presentation.ServicesViewModel2 (kind 4 below, kept out)
// import ru.briverio.shops.presentation.traderStores.TraderStoresFragment2 (kind 0 below, kept out)
// import ru.briverio.shops.presentation.traderStores.TraderStoresViewModel (kind 0 below, kept out)
// import states.StateSnapshot (kind 1 below, kept out)
import ticket.feature.TicketEffect

// caseId selects which of the merged callbacks runs.
class FragmentDispatcher1(
    val caseId: Int,
    val target: Any,
) : (Any?) -> Any? {

    /**
     * Both target and argument are cast per case, so a mismatched caseId, target or argument type
     * throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: Any?): Any? {
        when (this.caseId) {
            0 -> {
                // The build's TraderStoresFragment2 is another version's stores list (its binding has no
                // traderStoresListEmptyTextView or traderStoresListRecyclerView), kept as written:
/*
                val fragment = this.target as TraderStoresFragment2
                val result = state as TraderStoresViewModel.StoresState
                // Empty and Loaded toggle the empty text and the list in opposite ways. Only
                // Loaded sets an adapter, and it builds a new one on every Loaded state.
                when (result) {
                    is TraderStoresViewModel.StoresState.Empty -> {
                        val binding = fragment.binding
                        binding.traderStoresListEmptyTextView.showView()
                        binding.traderStoresListRecyclerView.setViewVisibleOrHidden(true)
                    }
                    is TraderStoresViewModel.StoresState.Loaded -> {
                        val binding = fragment.binding
                        binding.traderStoresListEmptyTextView.setViewVisibleOrHidden(true)
                        binding.traderStoresListRecyclerView.showView()
                        binding.traderStoresListRecyclerView.adapter = StoreAdapter(result.stores)
                    }
                }
*/
            }
            1 -> {
                // controls.StateController, its dispose result and states.StateSnapshot are in no file, and no
                // caller shows their members, so this kind does nothing:
/*
                val controller = this.target as StateController
                val controllerState = controller.state
                // The snapshot is taken from the value held when this case runs, before the
                // dispose result is built.
                controllerState.snapshot = StateSnapshot.from(controllerState.value)
                // This is the only case that returns something other than Unit.
                return StateControllerDisposeResult(controller)
*/
            }
            2 -> {
                val adapter = this.target as CatalogAdapter
                adapter.openCatalogCertDetail(state as CardAvailable)
            }
            3 -> {
                // The file path comes from the target. The argument supplies only the scope to
                // emit into.
                val filePath = this.target as String
                val scope = state as EffectScope
                scope.post(TicketEffect.Action.OpenFile(file = filePath))
            }
            4 -> {
                // The build's ServicesFragment is another version's services page (no binding.limitTextView or
                // sharedPreferences), kept as written:
/*
                val fragment = this.target as ServicesFragment
                val effect = state as ServicesViewModel2.Effect
                when (effect) {
                    is ServicesViewModel2.Effect.Limit -> {
                        // The text is the formatted limit, a space, then the ua_value string. It
                        // is cached under "limit" so that Idle and Retry can show it again.
                        val limitText = "${formatDecimal(effect.limit, fragment.multiLanguage.currentLanguage())} ${fragment.getString(R.string.ua_value)}"
                        fragment.binding.limitTextView.text = limitText
                        // apply() updates the in-memory preferences at once and writes to disk in
                        // the background, so later reads here see the new text.
                        fragment.sharedPreferences.edit().putString("limit", limitText).apply()
                    }
                    is ServicesViewModel2.Effect.Idle -> {
                        // Falls back to an empty string when no limit has been cached yet.
                        val limit = fragment.sharedPreferences.getString("limit", "")
                        fragment.binding.limitTextView.text = limit
                    }
                    is ServicesViewModel2.Effect.Retry -> {
                        val limit = fragment.sharedPreferences.getString("limit", "")
                        fragment.binding.limitTextView.text = limit
                    }
                    is ServicesViewModel2.Effect.Dismissed -> {
                        // Dismissed shows the price text instead of the cached limit and leaves
                        // the cache unchanged.
                        val priceText = fragment.formatPriceForLanguage(fragment.multiLanguage)
                        fragment.binding.limitTextView.text = priceText
                    }
                }
*/
            }
            else -> {
                val fragment = this.target as ServiceErrorFragment
                fragment.onEvent(NavigationCommand.PopToRoot)
            }
        }
        return Unit
    }
}
